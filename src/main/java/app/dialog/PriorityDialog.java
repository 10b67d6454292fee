/*
 * Dialog that by default shows through DialogQueue, so queued dialogs appear one at a time in
 * priority order. show enqueues the dialog, and the queue calls showNow once it is at the head.
 * Each dismissal then removes it and shows the next. The constructors read DialogLayout into size
 * and gravity fields that showNow applies to the window. They also record an owner activity and
 * install internal show and dismiss listeners, which first call any listener a caller set and then
 * the onShown or onDismissed hook. showNow gives up its turn instead of showing when the owner
 * activity is destroyed or finishing.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PriorityDialog extends Dialog implements Comparable<PriorityDialog>
{

    /**
     * Read at runtime from the dialog's concrete class; true for width or height means
     * MATCH_PARENT, false means WRAP_CONTENT.
     */
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DialogLayout
    {
        boolean width() default true;
        boolean height() default true;
        int gravity() default Gravity.CENTER;
    }

    /**
     * Source retention means the compiler discards it, so it cannot be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogMarker
    {
    }

    /**
     * Hold the caller's listeners, because the real Dialog listeners are taken by handleDismiss
     * and handleShow.
     */
    public OnDismissListener dismissListener;
    public OnShowListener showListener;

    /**
     * Without a DialogLayout these keep their field defaults: both sizes WRAP_CONTENT and gravity
     * 0, not the annotation's CENTER.
     */
    public boolean matchHeight;
    public boolean matchWidth;
    public int gravity;

    public static final int PRIORITY_HIGH = 100;
    public static final int PRIORITY_NORMAL = 50;
    public static final int PRIORITY_LOW = 0;

    public PriorityDialog(@NonNull Context context)
    {
        super(context);
        initFromContext(context);
    }

    public PriorityDialog(@NonNull Context context, int themeId)
    {
        super(context, themeId);
        initFromContext(context);
    }

    public PriorityDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        initFromContext(context);
    }

    public final void initFromContext(Context context)
    {
        // The annotation lacks @Inherited, so a subclass of an annotated dialog finds none here
        // unless it is annotated itself.
        DialogLayout layout = this.getClass().getAnnotation(DialogLayout.class);
        if(layout != null)
        {
            matchWidth = layout.width();
            matchHeight = layout.height();
            gravity = layout.gravity();
        }

        Activity owner = null;
        if (context instanceof Activity)
            owner = (Activity) context;

        if (owner != null)
            setOwnerActivity(owner);

        // Calls super because the overridden setters only store the caller's listener; this
        // installs the internal chaining listeners.
        super.setOnDismissListener(this::handleDismiss);
        super.setOnShowListener(this::handleShow);
    }

    private void handleDismiss(DialogInterface dialogInterface)
    {
        // The caller's listener runs before onDismissed, and therefore before the next queued
        // dialog is shown.
        if(dismissListener != null)
            dismissListener.onDismiss(dialogInterface);

        onDismissed();
    }

    @CallSuper
    public void onDismissed()
    {
        if(!shouldQueue())
            return;

        // Removes this dialog and shows the new head, or notifies listeners that the queue is
        // empty.
        DialogQueue.dequeueAndShowNext(this);
    }


    private void handleShow(DialogInterface dialogInterface)
    {
        if(showListener != null)
            showListener.onShow(dialogInterface);

        onShown();
    }

    public void onShown()
    {
        // Hook for subclasses
    }

    @Override
    public void show()
    {
        // For example, while A is showing (queue size 1), calling B.show() makes the size 2, so B
        // waits until A's dismissal passes it the turn.
        if(shouldQueue())
            DialogQueue.enqueue(this);
        else
            showNow();
    }

    public void showNow()
    {
        if(!canShowOwner())
        {
            // Needed because enqueue shows a dialog only when the queue size is 1, so a head that
            // never shows or dismisses would block every later dialog.
            if(shouldQueue())
                DialogQueue.dequeueAndShowNext(this);

            return;
        }

        super.show();

        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // Size and gravity from initFromContext are applied to the window on every successful
        // showNow.
        params.height = matchHeight ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = matchWidth ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = gravity;

        window.setAttributes(params);
    }

    @Override
    public void dismiss()
    {
        // With no super.dismiss, the dismiss listener doesn't fire, so the queue doesn't advance
        // from this call.
        if(!isShowing() || !isWindowAttached())
            return;

        super.dismiss();
    }

    public final boolean canShowOwner()
    {
        // A dialog that is already showing counts as unable to show.
        if(isShowing())
            return false;

        // The owner activity is checked first, then an Activity context; any other context is
        // taken as able to show.
        if(getOwnerActivity() != null)
            return !getOwnerActivity().isDestroyed() && !getOwnerActivity().isFinishing();

        Context context = getContext();
        if(context instanceof Activity)
            return !((Activity) context).isDestroyed() && !((Activity)(context)).isFinishing();

        return true;
    }

    public final boolean isWindowAttached()
    {
        Window window = getWindow();
        if(window == null)
            return false;

        View decorView = window.getDecorView();
        if(decorView == null)
            return false;

        return decorView.isAttachedToWindow();
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener)
    {
        // Super is not called, so the internal handleDismiss stays installed and null only clears
        // the caller's listener.
        this.dismissListener = listener;
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener)
    {
        this.showListener = listener;
    }

    public boolean shouldQueue()
    {
        // Returning false bypasses the queue: show calls showNow directly, and dismissal doesn't
        // advance the queue.
        return true;
    }

    public int getPriority() {
        return PRIORITY_NORMAL;
    }

    @Override
    public int compareTo(PriorityDialog other)
    {
        if(other == null)
            return 1;

        // Equal priorities compare as 0, so PriorityQueue leaves their order unspecified rather
        // than by insertion.
        if(getPriority() == other.getPriority())
            return 0;

        // A negative result for the higher priority makes it the queue's head: 100 against 50
        // gives -1, so PRIORITY_HIGH comes before PRIORITY_NORMAL.
        return getPriority() >= other.getPriority() ? -1  : 1;
    }
}
