package appset;

import api.StatusException;

import tasks.PendingTask;
import tasks.TaskContinuation;

// Falls back to the local App Set ID store when the Play services API is unavailable (status 17).
public final class AppSetContinuation implements TaskContinuation {
    public final AppSetHelper owner;
    public final int kind;

    public AppSetContinuation(AppSetHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public PendingTask then(PendingTask task) {
        Exception error = task.getError();
        if (error instanceof StatusException && ((StatusException) error).status.statusCode == 17) {
            return ((AppSetHelper) this.owner.second).fetchAppSetId();
        }
        return task;
    }
}
