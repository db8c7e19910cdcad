/*
 * Routes a click to one of ten static MainActivity handlers, chosen by the index fixed at
 * construction, passing the activity and the clicked view.
 */
package com.tw.evsanix.newi;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Meaningful handler indexes run from 0 to 9; the value is not range-checked.
     */
    public final int index;
    public final MainActivity activity;

    /**
     * One listener instance per button; the activity is stored by reference, so the handlers act
     * on the live activity.
     */
    public ButtonClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 8 each call their own handler; anything else, such as 9, -1 or 12, falls to
        // onButtonAction9.
        switch (this.index) {
            case 0:
                MainActivity.onButtonAction0(this.activity, view);
                return;
            case 1:
                MainActivity.onButtonAction1(this.activity, view);
                return;
            case 2:
                MainActivity.onButtonAction2(this.activity, view);
                return;
            case 3:
                MainActivity.onButtonAction3(this.activity, view);
                return;
            case 4:
                MainActivity.onButtonAction4(this.activity, view);
                return;
            case 5:
                MainActivity.onButtonAction5(this.activity, view);
                return;
            case 6:
                MainActivity.onButtonAction6(this.activity, view);
                return;
            case 7:
                MainActivity.onButtonAction7(this.activity, view);
                return;
            case 8:
                MainActivity.onButtonAction8(this.activity, view);
                return;
            default:
                MainActivity.onButtonAction9(this.activity, view);
                return;
        }
    }
}
