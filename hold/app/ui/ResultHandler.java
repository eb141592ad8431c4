package app.ui;

import com.cyvonex.aia.MainActivity;

import hb.Function1;

import ib.Lambda;

import wa.Unit;

/**
 * Result handler used by CallbackAdapter; it always returns Unit.
 */
public final class ResultHandler extends Lambda implements Function1 {
    public final q7.b_2 repository;
    public final MainActivity activity;

    public ResultHandler(q7.b_2 repository, MainActivity activity) {
        super(1);
        this.repository = repository;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        q7.a_2 updateInfo = (q7.a_2) obj;
        // Acts only when field a is 2 and the lookup with q7.c_2.c() is non-null; any other result
        // is ignored.
        if (updateInfo.a == 2) {
            if (updateInfo.a(q7.c_2.c()) != null) {
                this.repository.b(updateInfo, this.activity);
            }
        }
        return Unit.INSTANCE;
    }
}
