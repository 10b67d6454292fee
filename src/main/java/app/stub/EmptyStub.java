/*
 * Empty final class holding no state, with only a public no-argument constructor.
 */
package app.stub;

public final class EmptyStub {

  public EmptyStub() {
  }

}
