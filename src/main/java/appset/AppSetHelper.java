/*
 * Provides many unrelated behaviours from one class. Each constructor sets the kind field and puts
 * whatever that behaviour needs into the two slots, first and second. Kind 1 fetches the app set
 * ID by chaining onto an AppSetClient task and keeps a lazily created, process-wide shared
 * instance in second. The shared instance serves requests on a single-thread executor and runs a
 * repeating job. Other kinds cover action mode callbacks, live data paired with a result future,
 * weak-key task registries, list builders, a byte stream writer, buffered ping inserts and
 * assorted interface callbacks. Most methods cast first and second without checking kind, so each
 * method needs an instance built with the slot types it expects.
 */
package appset;

import actionmode.ActionModeBase;
import actionmode.ActionModeCallback;

import adutil.AdUtils;
import adutil.ErrorLog;
import adutil.OfflinePingScheduler;
import adutil.UrlLoadCallback;

import android.animation.Animator;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.lifecycle.MutableLiveData;

import api.StatusException;

import appsetid.AppSetIdClient;

import availability.ServicesAvailability;

import binder.RemoteProxy;

import callbacks.StringPairReceiver;

import clientdi.ClientDependency;
import clientdi.ContextProvider;
import clientdi.ProvidedClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Du;
import com.google.android.gms.internal.ads.Gk;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.H9;
import com.google.android.gms.internal.ads.Ht;
import com.google.android.gms.internal.ads.I5;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.I8;
import com.google.android.gms.internal.ads.L3;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.M3;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.NF;
import com.google.android.gms.internal.ads.Nn;
import com.google.android.gms.internal.ads.OF;
import com.google.android.gms.internal.ads.Qt;
import com.google.android.gms.internal.ads.Qv;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.Rk;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.S_2;
import com.google.android.gms.internal.ads.T0_2;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.Tt;
import com.google.android.gms.internal.ads.U3;
import com.google.android.gms.internal.ads.UJ;
import com.google.android.gms.internal.ads.Up;
import com.google.android.gms.internal.ads.VB;
import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.Xv;
import com.google.android.gms.internal.ads.Ye;
import com.google.android.gms.internal.ads.Zd;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.fH;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.i3;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.j3;
import com.google.android.gms.internal.ads.k3;
import com.google.android.gms.internal.ads.lC;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.m0_2;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.tc;
import com.google.android.gms.internal.ads.vo;

import com.google.common.util.concurrent.ListenableFuture;

import compat.ActionModeFadeListener;
import compat.CompatCallback;
import compat.CompatDelegate;

import config.FlagRegistry;

import executor.TaskScheduler;

import futures.ResultFuture;

import inject.InstanceProvider;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import logging.AdLogger;

import menu.MenuImpl;

import operation.FailedState;
import operation.OperationStatus;
import operation.SucceededState;

import org.json.JSONObject;

import services.AdServices;

import state.OperationState;

import tasks.ContinuationListener;
import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.TaskDefaults;
import tasks.TaskRunner;
import tasks.TaskSource;

import text.TextHelper;

import viewcompat.InsetsHelper;
import viewcompat.ViewFader;
import viewcompat.ViewHelper;

import wrapper.WrappedObject;

public final class AppSetHelper implements AppSetIdClient, L3, i3, VB, lj, I8, ry, gy, Gt, Ht, TaskCompleteListener, ActionModeCallback, InstanceProvider, OperationStatus {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * Final and assigned by every constructor, but its runtime type depends on which constructor
     * and kind created the instance.
     */
    public final Object first;
    /**
     * Not final; constructors that never assign it, such as kind 20, leave it null.
     */
    public Object second;
    /**
     * Process-wide helper created lazily under the class lock by the kind 1 constructor; after
     * that, every kind 1 instance shares it.
     */
    public static AppSetHelper instance;

    private final void onError(Throwable error) {}

    private final void ignore(Object value) {}

    /**
     * Kind 23 sets up the two registries that notifyResults reads. Kind 24 pairs live data with a
     * future and starts at INITIAL_STATE. Any other kind gets a 512-byte initial buffer in first,
     * with a DataOutputStream in second that writes into it.
     */
    public AppSetHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 23: {
                // Both maps are wrapped as synchronized; WeakHashMap drops an entry once its key
                // is no longer strongly reachable elsewhere.
                this.first = Collections.synchronizedMap(new WeakHashMap<>());
                this.second = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            }
            case 24: {
                this.first = new MutableLiveData();
                this.second = new ResultFuture();
                // Must come after both slots are assigned, because setPolicy reads first as live
                // data and second as the future.
                this.setPolicy(OperationStatus.INITIAL_STATE);
                return;
            }
            default: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.first = stream;
                this.second = new DataOutputStream(stream);
                return;
            }
        }
    }

    public AppSetHelper(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                ServicesAvailability availability = ServicesAvailability.INSTANCE;
                this.first = new AppSetClient(context, availability);
                AppSetHelper shared;
                // The class lock ensures that kind 1 constructors running at the same time create
                // only one shared instance.
                synchronized (AppSetHelper.class) {
                    if (instance == null) {
                        // Kind 0 is not a listed case, so the shared instance takes the default
                        // branch and gets its own executors and repeating job. It is given the
                        // application context rather than the passed context.
                        instance = new AppSetHelper(context.getApplicationContext(), 0);
                    }
                    shared = instance;
                }
                this.second = shared;
                return;
            }
            case 20: {
                this.first = context;
                return;
            }
            default: {
                // first is assigned before scheduling because the first run starts with zero delay
                // on another thread and receives this. The single-thread executor in second serves
                // fetchAppSetId for kind 0.
                ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                this.second = Executors.newSingleThreadExecutor();
                this.first = context;
                // Runs once a day.
                service.scheduleAtFixedRate(new AppSetRunnable(this, 0), 0L, 86400L, TimeUnit.SECONDS);
                return;
            }
        }
    }

    public static AppSetHelper create() {
        // Uses the (second, kind, first) constructor, so N7(21) lands in second and N7(20) lands
        // in first.
        return new AppSetHelper(new N7(21), 2, new N7(20));
    }

    /**
     * Kind 7 keeps the factory in second and starts with an empty HashMap in first.
     */
    public AppSetHelper(R7 flagsFactory) {
        this.kind = 7;
        this.second = flagsFactory;
        this.first = new HashMap<>();
    }

    @Override
    public void l(Object obj) {
        ((StringPairReceiver) obj).receive((String) this.first, (String) this.second);
    }

    /**
     * A zero capacity stores Collections.emptyList(), which is immutable. For example, new
     * AppSetHelper(0, 3) accepts addSecond, but addFirst throws UnsupportedOperationException.
     */
    public AppSetHelper(int firstCapacity, int secondCapacity) {
        this.kind = 18;
        this.first = firstCapacity == 0 ? Collections.emptyList() : new ArrayList<>(firstCapacity);
        this.second = secondCapacity == 0 ? Collections.emptyList() : new ArrayList<>(secondCapacity);
    }

    public AppSetHelper(Object first, Object second, int kind, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public JSONObject a_7() {
        return ((Rk) this.first).o();
    }

    @Override
    public void a() {
        // The parcel is filled by I5.e before transact is called, so second's data is in the
        // parcel when it is sent.
        RemoteProxy proxy = (T7) ((cp) this.first).b;
        Parcel parcel = proxy.obtainParcel();
        I5.e(parcel, (S7) this.second);
        proxy.transact(parcel, 1);
    }

    /**
     * Kind 4 holds either an Animation in first or an Animator in second; the other slot is set to
     * null.
     */
    public AppSetHelper(Animation animation) {
        this.kind = 4;
        this.first = animation;
        this.second = null;
    }

    public AppSetHelper(Animator animator) {
        this.kind = 4;
        this.first = null;
        this.second = animator;
    }

    /**
     * The argument order is second, then kind, then first, which is the reverse of the
     * four-argument constructor.
     */
    public AppSetHelper(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 19 copies one value per entry of flags.a into a new SparseArray, keyed by the flag that
     * flags.a(index) returns and appended in loop order. If values has no entry for a flag,
     * requireNonNull throws NullPointerException and construction stops.
     */
    public AppSetHelper(T0_2 flags, SparseArray values) {
        this.kind = 19;
        this.first = flags;
        SparseBooleanArray flagSet = flags.a;
        SparseArray copy = new SparseArray<>(flagSet.size());
        for (int index = 0; index < flagSet.size(); index++) {
            int flag = flags.a(index);
            fH value = (fH) values.get(flag);
            Objects.requireNonNull(value);
            copy.append(flag, value);
        }
        this.second = copy;
    }

    @Override
    public JSONObject g() {
        return ((Rk) this.first).q();
    }

    @Override
    public void h() {
        ix keys = Gk.v;
        Rk view = (Rk) this.first;
        Map map = view.p();
        if (map != null) {
            int size = keys.j;
            int index = 0;
            Object value;
            do {
                if (index >= size) {
                    return;
                }
                value = map.get((String) keys.get(index));
                index++;
            } while (value == null);
            view.onClick((ViewGroup) this.second);
        }
    }

    public AppSetHelper(k3 reader) {
        this.kind = 6;
        this.second = reader;
        // The 4-byte buffer is refilled on each pass of c's loop.
        this.first = new m0_2(4, new byte[4]);
    }

    @Override
    public lC a_5() {
        Ye source = (Ye) this.first;
        // Combines second's own a_5 result with fields read from the Ye in first to build the
        // returned Ve.
        lC inner = ((VB) this.second).a_5();
        Up up = new Up(source, 17);
        String name = source.t;
        int size = source.u;
        Context context = source.g;
        return new Ve(context, inner, name, size, source, up);
    }

    public void notifyResults(boolean includeAll, Status status) {
        HashMap pending;
        // Each map is copied under its own lock, so the loops below run on snapshots without
        // holding either lock.
        synchronized ((Map) this.first) {
            pending = new HashMap<>((Map) this.first);
        }
        HashMap sources;
        synchronized ((Map) this.second) {
            sources = new HashMap<>((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            if (includeAll || (Boolean) entry.getValue()) {
                TextHelper.consume(entry.getKey());
                throw null;
            }
        }
        // An entry is selected when includeAll is true or its value is true. For example, with
        // includeAll false and entries {a: true, b: false}, only a is failed with the given
        // status.
        for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
            if (!includeAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).setError(new StatusException(status));
        }
    }

    @Override
    public PendingTask fetchAppSetId() {
        switch (this.kind) {
            case 0: {
                TaskSource source = new TaskSource();
                sy job = new sy(this, 2, source);
                ((ExecutorService) this.second).execute(job);
                return source.task;
            }
            default: {
                // The listener is enqueued before notifyIfComplete runs, so a client task that has
                // already finished, such as the pre-failed task from AppSetClient, is still
                // delivered.
                PendingTask clientTask = ((AppSetClient) this.first).fetchAppSetId();
                AppSetContinuation continuation = new AppSetContinuation(this, 0);
                TaskRunner executor = TaskDefaults.EXECUTOR;
                PendingTask result = new PendingTask();
                // The listener is given the executor, the continuation and the new task. Callers
                // receive result, not the client task.
                ContinuationListener listener = new ContinuationListener(executor, continuation, result, 1);
                clientTask.listeners.enqueue(listener);
                clientTask.notifyIfComplete();
                return result;
            }
        }
    }

    @Override
    public void r(M3 event) {
        String description = event.toString();
        // Logs the URL held in first with the event text, then completes the callback in second
        // with null.
        AdLogger.log("Failed to load URL: " + (String) this.first + "\n" + description);
        ((UrlLoadCallback) this.second).complete(null);
    }

    @Override
    public void b(Qv bundle, S_2 obj, m3 callback) {
    }

    @Override
    public void n(Object value) {
        switch (this.kind) {
            // Only kind 12 acts; every other kind ignores the value.
            case 12: {
                ((gf) value).E0((String) this.first, (H9) this.second);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void J(Throwable error) {
        switch (this.kind) {
            case 12: {
                break;
            }
            default: {
                // The error and e(false) are set on the Qt before it is handed to the Tt in first.
                Qt result = (Qt) this.second;
                result.b(error);
                result.e(false);
                ((Tt) this.first).a(result);
                break;
            }
        }
    }

    @Override
    public void f(MotionEvent motionEvent) {
        ((Rk) this.first).onTouch(null, motionEvent);
    }

    @Override
    public void c(Du data) {
        if (data.v() == 0 && (data.v() & 0x80) != 0) {
            // The loop count uses integer division by 4; for example, n() returning 14 gives 3
            // entries.
            data.j(6);
            int count = data.n() / 4;
            int index = 0;
            k3 reader;
            while (true) {
                reader = (k3) this.second;
                if (index >= count) {
                    break;
                }
                // Each pass copies 4 bytes into the buffer. The widths passed to f and s, 16 + 3 +
                // 13, add up to 32 bits, matching those 4 bytes.
                m0_2 bits = (m0_2) this.first;
                data.e(bits.b, 0, 4);
                bits.q(0);
                int number = bits.f(16);
                bits.s(3);
                if (number == 0) {
                    bits.s(13);
                } else {
                    int id = bits.f(13);
                    // A new j3 is only put in when the id has no entry, so repeated ids keep their
                    // existing entry.
                    if (reader.e.get(id) == null) {
                        reader.e.put(id, new j3(new UJ(reader, id)));
                    }
                }
                index++;
            }
            // Key 0 is removed after all entries are processed, whatever the loop added.
            reader.e.remove(0);
            return;
        }
    }

    @Override
    public boolean onPrepare(ActionModeBase mode, Menu menu) {
        ViewGroup subDecor = ((CompatDelegate) this.second).subDecor;
        WeakHashMap animators = ViewHelper.animatorMap;
        // Insets are requested on subDecor before the wrapped callback prepares the menu.
        InsetsHelper.requestApplyInsets(subDecor);
        return ((ActionModeCallback) this.first).onPrepare(mode, menu);
    }

    @Override
    public boolean onCreate(ActionModeBase mode, MenuImpl menu) {
        return ((ActionModeCallback) this.first).onCreate(mode, menu);
    }

    @Override
    public boolean onItemClicked(ActionModeBase mode, MenuItem item) {
        return ((ActionModeCallback) this.first).onItemClicked(mode, item);
    }

    @Override
    public void onDestroy(ActionModeBase mode) {
        ((ActionModeCallback) this.first).onDestroy(mode);
        CompatDelegate delegate = (CompatDelegate) this.second;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewFader current = delegate.fadeAnimator;
            if (current != null) {
                // Cancels a fade that is still running so the new fade to alpha 0 is the only one
                // driving the view.
                current.cancel();
            }
            ViewFader fader = ViewHelper.animate(delegate.actionModeView);
            fader.alpha(0.0F);
            delegate.fadeAnimator = fader;
            fader.setListener(new ActionModeFadeListener(this, 2));
        }
        CompatCallback callback = delegate.appCallback;
        if (callback != null) {
            // Receives delegate.actionMode before it is set to null on the next line.
            callback.onSupportActionModeFinished(delegate.actionMode);
        }
        delegate.actionMode = null;
        ViewGroup subDecor = delegate.subDecor;
        WeakHashMap animators = ViewHelper.animatorMap;
        InsetsHelper.requestApplyInsets(subDecor);
        delegate.refreshState();
    }

    public void setPolicy(OperationState policy) {
        MutableLiveData liveData = (MutableLiveData) this.first;
        boolean postTask;
        synchronized (liveData.dataLock) {
            // A runnable is posted only when no value was pending. Several calls before it runs
            // cause one post, and the last value set wins.
            postTask = liveData.pendingData == MutableLiveData.NOT_SET;
            liveData.pendingData = policy;
        }
        if (postTask) {
            TaskScheduler.getInstance().post(liveData.postValueRunnable);
        }
        // Only succeeded and failed states complete the future; any other state, such as
        // INITIAL_STATE, updates only the live data.
        if (policy instanceof SucceededState) {
            ((ResultFuture) this.second).setResult((SucceededState) policy);
        } else if (policy instanceof FailedState) {
            FailedState failed = (FailedState) policy;
            ((ResultFuture) this.second).setFailure(failed.error);
        }
    }

    @Override
    public Object provideClient() {
        Context context = ((ContextProvider) (InstanceProvider) this.first).module.context;
        // A null context is rejected before second's provider is called.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object dependency = ((InstanceProvider) this.second).provideClient();
        return new ProvidedClient(context, (ClientDependency) dependency);
    }

    @Override
    public Object l_3(Object sqLiteDatabase) {
        SQLiteDatabase database = (SQLiteDatabase) sqLiteDatabase;
        vo pinger = (vo) this.first;
        ContentValues values = new ContentValues();
        U3 ping = (U3) this.second;
        values.put("timestamp", Long.valueOf(ping.a));
        values.put("gws_query_id", (String) ping.c);
        values.put("url", (String) ping.d);
        // The stored event_state is one less than ping.b; for example, b = 1 is stored as 0.
        values.put("event_state", Integer.valueOf(ping.b - 1));
        // The row is inserted before any scheduling, so it stays stored even when no scheduler
        // exists or scheduling fails.
        database.insert("offline_buffered_pings", null, values);
        AdUtils utils = AdServices.instance.utils;
        Context context = pinger.g;
        OfflinePingScheduler scheduler = AdUtils.getOfflinePingScheduler(context);
        if (scheduler != null) {
            try {
                scheduler.schedule(new WrappedObject(context));
            } catch (RemoteException e) {
                // A RemoteException is logged and not rethrown, so the method still returns null.
                ErrorLog.log("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    public static final SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static final void storeLastUsedTime(Context context) throws AppSetException {
        SharedPreferences preferences = getPrefs(context);
        long currentTimeMillis = System.currentTimeMillis();
        // commit() writes synchronously and returns false on failure, which triggers the log entry
        // and the AppSetException.
        if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            Log.e("AppSet",
                    packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName)
                    : new String("Failed to store app set ID last used time for App "));
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }

    public OF buildResult() {
        List secondList = (List) this.second;
        List firstList = (List) this.first;
        // Passes first as the first list and second as the second list.
        return new OF(firstList, secondList);
    }

    @Override
    public void onComplete(PendingTask task) {
        Xv owner = (Xv) this.first;
        TaskSource source = (TaskSource) this.second;
        // Removes the finished source from owner.e under owner.f, whatever the task's outcome.
        synchronized (owner.f) {
            owner.e.remove(source);
            return;
        }
    }

    @Override
    public ListenableFuture a_6() {
        mt manager = (mt) this.first;
        tc request = (tc) this.second;
        I7 flag = L7.oa;
        // The flag value is unboxed into a long millisecond timeout, so a null value throws
        // NullPointerException.
        long timeout = (Long) FlagRegistry.instance.flags.get(flag);
        Nn session = (Nn) manager.j;
        ListenableFuture result;
        synchronized (session) {
            // Under the session lock, only the first call sets h_2, stores the request, calls b()
            // and attaches the sn listener. Later calls only get their own timed future over the
            // same session.g.
            if (session.h_2) {
                result = qo.X(session.g, timeout, TimeUnit.MILLISECONDS, session.m);
            } else {
                session.h_2 = true;
                session.o = request;
                session.b();
                result = qo.X(session.g, timeout, TimeUnit.MILLISECONDS, session.m);
                result.addListener(new sn(session, 2), Zd.f);
            }
        }
        return result;
    }

    public void addSecond(NF item) {
        ((List) this.second).add(item);
    }

    public void addFirst(NF item) {
        ((List) this.first).add(item);
    }

    public boolean get(int index) {
        // Reads the SparseBooleanArray from flags.a at key index; SparseBooleanArray.get returns
        // false for a key that is absent.
        return ((T0_2) this.first).a.get(index);
    }
}
