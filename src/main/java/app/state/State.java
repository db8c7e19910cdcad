/*
 * Wraps a StateHelper together with a float level that starts at 0.
 */
package app.state;

import support.StateHelper;

public final class State {
    public final StateHelper helper;
    public float level;

    public State(int variant) {
        // Both branches build a new StateHelper, so variant does not change the result.
        switch (variant) {
            case 1:
                this.helper = new StateHelper();
                break;
            default:
                this.helper = new StateHelper();
                break;
        }
    }
}
