/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.placeholder;

public final class Placeholder {
}
