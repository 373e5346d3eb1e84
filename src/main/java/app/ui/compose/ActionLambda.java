/*
 * Zero-argument callback whose action is picked by mode, with target cast to a different type in
 * each branch. Modes 1, 2 and 3 return whatever their helper returns. All other modes run a side
 * effect on target and return Unit. Mode 9 and any unlisted value reach the default branch, which
 * expects a w2.r_2. If a mode is paired with a target of the wrong type, its cast throws
 * ClassCastException.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import c4.ChatType;

import coil.decode.BitmapFactoryDecoder;

import com.melrorex.app.presentation.screen.home.HomeViewModel;
import com.melrorex.app.presentation.screen.search.SearchViewModel;
import com.patrykandpatrick.vico.compose.chart.ChartsKt;
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState;
import com.patrykandpatrick.vico.core.chart.composed.ComposedChart$modelTransformerProvider$1;

import java.util.ArrayList;
import java.util.List;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

public final class ActionLambda implements Function0 {
    public final int mode;
    /**
     * Its type depends on mode: a Function1, a decoder, a scroll state, a List, a Function0, a
     * view model, an f0.p_2, a w2.n_2 or a w2.r_2.
     */
    public final Object target;

    public ActionLambda(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.mode) {
            // Mode 0 sends the fixed value ChatType.Chat to the captured Function1.
            case 0:
                ((Function1) obj).invoke(ChatType.Chat);
                return unit;
            case 1:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) obj);
            case 2:
                return ChartsKt.h((ChartScrollState) obj);
            case 3:
                return ComposedChart$modelTransformerProvider$1.a((List) obj);
            case 4:
                ((Function0) obj).invoke();
                return unit;
            case 5:
                ((HomeViewModel) obj).setPriorityFilter(null);
                return unit;
            case 6:
                ((f0.p_2) obj).clear();
                return unit;
            case 7:
                ((SearchViewModel) obj).setQuery("");
                return unit;
            case 8: {
                w2.n_2 work = (w2.n_2) obj;
                // getClass() makes a null target fail here, before F2.b_2.a is called.
                work.getClass();
                F2.b_2.a(work);
                return unit;
            }
            default: {
                // Cancels every pending system job, clears scheduled state and schedules the work again.
                w2.r_2 workManager = (w2.r_2) obj;
                workManager.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                String tag = z2.c_2.v;
                Context context = workManager.x;
                // On API level 34 and above, an extra cancelAll runs first on the object that
                // z2.a_2.b returns for this context.
                if (sdkInt >= 34) {
                    z2.a_2.b(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList list = z2.c_2.e(context, jobScheduler);
                // A null or empty list skips the loop, so the state reset below still runs.
                if (list != null && !list.isEmpty()) {
                    for (JobInfo info : (ArrayList<JobInfo>) list) {
                        z2.c_2.a(jobScheduler, info.getId());
                    }
                }
                WorkDatabase database = workManager.z;
                // The scheduled state is reset only after the job loop, and then w2.i.b receives
                // the manager's y, the database and B.
                database.workSpecDao().resetScheduledState();
                w2.i.b(workManager.y, database, workManager.B);
                return unit;
            }
        }
    }
}
