/*
 * Maps a click to one of thirty static MainActivity menu handlers, using the index set at
 * construction. Each handler receives the stored activity and the clicked view. The dispatch
 * mirrors the button listener's, but over a wider range.
 */
package com.tw.evsanix.newi;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener{
    /**
     * Meaningful values run from 0 to 29, and nothing checks the range. The field is final, so a
     * listener always calls the same handler.
     */
    public final int index;
    /**
     * Passed to every handler as its first argument; the handlers are static, so this is how they
     * reach the activity.
     */
    public final MainActivity activity;

    /**
     * Argument order differs from the fields: activity first, then index.
     */
    public MenuClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click and no
        // case falls through to the next.
        switch (this.index) {
            case 0:
                MainActivity.onMenuAction0(this.activity, view);
                return;
            case 1:
                MainActivity.onMenuAction1(this.activity, view);
                return;
            case 2:
                MainActivity.onMenuAction2(this.activity, view);
                return;
            case 3:
                MainActivity.onMenuAction3(this.activity, view);
                return;
            case 4:
                MainActivity.onMenuAction4(this.activity, view);
                return;
            case 5:
                MainActivity.onMenuAction5(this.activity, view);
                return;
            case 6:
                MainActivity.onMenuAction6(this.activity, view);
                return;
            case 7:
                MainActivity.onMenuAction7(this.activity, view);
                return;
            case 8:
                MainActivity.onMenuAction8(this.activity, view);
                return;
            case 9:
                MainActivity.onMenuAction9(this.activity, view);
                return;
            // Case numbers match handler numbers one to one, so index 10 calls onMenuAction10.
            case 10:
                MainActivity.onMenuAction10(this.activity, view);
                return;
            case 11:
                MainActivity.onMenuAction11(this.activity, view);
                return;
            case 12:
                MainActivity.onMenuAction12(this.activity, view);
                return;
            case 13:
                MainActivity.onMenuAction13(this.activity, view);
                return;
            case 14:
                MainActivity.onMenuAction14(this.activity, view);
                return;
            case 15:
                MainActivity.onMenuAction15(this.activity, view);
                return;
            case 16:
                MainActivity.onMenuAction16(this.activity, view);
                return;
            case 17:
                MainActivity.onMenuAction17(this.activity, view);
                return;
            case 18:
                MainActivity.onMenuAction18(this.activity, view);
                return;
            case 19:
                MainActivity.onMenuAction19(this.activity, view);
                return;
            case 20:
                MainActivity.onMenuAction20(this.activity, view);
                return;
            case 21:
                MainActivity.onMenuAction21(this.activity, view);
                return;
            case 22:
                MainActivity.onMenuAction22(this.activity, view);
                return;
            case 23:
                MainActivity.onMenuAction23(this.activity, view);
                return;
            case 24:
                MainActivity.onMenuAction24(this.activity, view);
                return;
            case 25:
                MainActivity.onMenuAction25(this.activity, view);
                return;
            case 26:
                MainActivity.onMenuAction26(this.activity, view);
                return;
            case 27:
                MainActivity.onMenuAction27(this.activity, view);
                return;
            case 28:
                MainActivity.onMenuAction28(this.activity, view);
                return;
            // Catch-all for index 29 and any out-of-range value: for example, -1 and 45 both call
            // onMenuAction29.
            default:
                MainActivity.onMenuAction29(this.activity, view);
                return;
        }
    }
}
