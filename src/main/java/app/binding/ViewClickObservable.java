package app.binding;

import android.view.View;

import androidx.activity.u2bc_2;

import app.base.u141d_2;

import u3ca.u2be_2;

import u5d2.u144a_2;
import u5d2.u2c7_2;

import u5d6.u2bd_2;

import ufe7f.u2bb_2;

/**
 * Emits the same token for every click; subscribing replaces the view's existing click listener.
 */
public class ViewClickObservable extends u2c7_2<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    public static ViewClickObservable create(View view) {
        return new ViewClickObservable(view);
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

        // Handed to o first, so the observer holds it before any click can arrive.
        ClickListener listener = new ClickListener(view, o);
        o.ms_ᐝ(listener);

        // Replaces any earlier listener, so only the latest subscription receives clicks.
        view.setOnClickListener(listener);
    }

    public static class ClickListener extends u141d_2 implements View.OnClickListener {
        public final View view;
        public final u144a_2<? super Object> observer;

        /**
         * One shared object for all clicks; its identity never tells events apart.
         */
        public final Object token = new Object();

        public ClickListener(View view, u144a_2<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onClick(View view) {
            // Once ms_ʼ() returns true, later clicks are dropped.
            if (!ms_ʼ()) {
                observer.onNext(token);
            }
        }

        /**
         * Sets the view's listener to null, whichever listener is installed at that moment.
         */
        @Override
        public void ms_ˏ() {
            //移除监听
            view.setOnClickListener(null);
        }
    }
}
