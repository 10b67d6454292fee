/*
 * Fragments implement it; BindingActivity blocks back when interceptBack returns false.
 */
package app.dialog;

public interface BackInterceptor
{
    boolean interceptBack();
}
