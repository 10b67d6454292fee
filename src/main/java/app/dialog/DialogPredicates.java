/*
 * Accepts any BackInterceptor, null included: accept always returns true.
 */
package app.dialog;

public final class DialogPredicates
{
    public static boolean accept(BackInterceptor interceptor)
    {
        return true;
    }
}
