package app.binding;

import android.view.View;

import androidx.activity.u2bc_2;

import java.util.concurrent.Callable;

import app.base.u141d_2;

import u3ca.u2be_2;

import u5d2.u144a_2;
import u5d2.u2c7_2;

import u5d6.u2bd_2;

import ufe7f.u2bb_2;

/**
 * Emits a token for each long click the predicate accepts; rejected long clicks stay unconsumed.
 */
public class ViewLongClickObservable extends u2c7_2<Object> {
    public final View view;
    public final Callable<Boolean> predicate;

    public ViewLongClickObservable(View view, Callable<Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    /**
     * Default predicate, so create() emits and consumes every long click.
     */
    public static Boolean alwaysTrue() throws Exception {
        return true;
    }

    public static ViewLongClickObservable create(@u2be_2 View view) {
        return new ViewLongClickObservable(view, ViewLongClickObservable::alwaysTrue);
    }


    @Override
    public void ms_ܢ(@u2be_2 u144a_2<? super Object> o) {
        // Off the main thread, o gets u2bd_2.ms_ᐝ() before onError, and no listener is attached.
        if (!u2bb_2.ms_ʻ()) {
            o.ms_ᐝ(u2bd_2.ms_ᐝ());
            o.onError(new IllegalStateException(u2bc_2.ms_ˏ("Expected to be called on the main thread but was ")
                    .append(Thread.currentThread().getName()).toString()));
            return;
        }

        // Handed to o before the view gets it, so no long click can precede it.
        LongClickListener listener = new LongClickListener(view, predicate, o);
        o.ms_ᐝ(listener);

        // Replaces any earlier long-click listener; only the latest subscription receives events.
        view.setOnLongClickListener(listener);
    }

    public static class LongClickListener extends u141d_2 implements View.OnLongClickListener {
        public final View view;
        public final Callable<Boolean> predicate;
        public final u144a_2<? super Object> observer;

        /**
         * One shared object for all long clicks; its identity never tells events apart.
         */
        public final Object token = new Object();

        public LongClickListener(View view, Callable<Boolean> predicate, u144a_2<? super Object> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public boolean onLongClick(View view) {
            // The return value reports consumption to the view: true only when a token was
            // emitted.
            if (!ms_ʼ()) {
                try {
                    // A null Boolean fails when unboxed, and the catch below reports that like any
                    // other exception.
                    if (predicate.call()) {
                        observer.onNext(token);
                        return true;
                    }
                } catch (Exception e) {
                    // A throwing predicate or onNext ends things here: error first, then ms_ͺ(),
                    // and the click counts as unconsumed.
                    observer.onError(e);
                    ms_ͺ();
                }
            }
            return false;
        }

        /**
         * Sets the view's long-click listener to null, whichever listener is installed at that
         * moment.
         */
        @Override
        public void ms_ˏ() {
            //移除监听
            view.setOnLongClickListener(null);
        }
    }
}
