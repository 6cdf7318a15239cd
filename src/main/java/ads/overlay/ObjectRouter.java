/*
 * Routes many unrelated callback interfaces through one object that holds a selector tag and an
 * untyped payload. Each constructor fixes the tag and sets the payload. Each callback casts the
 * payload to the type it expects, and some callbacks also switch on the tag to pick a branch. A
 * caller must pair a callback with a payload of the matching type, because a mismatch fails with
 * ClassCastException at the cast. The tag is final, but the payload can be reassigned, which
 * changes what every later callback works on.
 */
package ads.overlay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.lifecycle.e0_2;

import h7.b4_2;
import h7.b6_2;
import h7.q3_2;
import h7.r2_2;
import h7.r3_2;
import h7.v5_2;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import p5.c2_2;
import p5.d4_2;

import ads.overlay.o_2;

import r5.c1;

import ads.a8_2;
import ads.ad0;
import ads.ad2;
import ads.ah0;
import ads.b0_2;
import ads.b50;
import ads.ba1;
import ads.bi;
import ads.cd0;
import ads.ci;
import ads.cq;
import ads.cs;
import ads.ej2;
import ads.et0;
import ads.fs0;
import ads.ga2;
import ads.go0;
import ads.h20;
import ads.h4_2;
import ads.ha0;
import ads.hg0;
import ads.hs;
import ads.ia1;
import ads.it0;
import ads.j90;
import ads.k20;
import ads.ka1;
import ads.l41;
import ads.l82;
import ads.l91;
import ads.n20;
import ads.o20;
import ads.o50;
import ads.p71;
import ads.p91;
import ads.q11;
import ads.q60;
import ads.qc2;
import ads.qh0;
import ads.ra0;
import ads.ra2;
import ads.rb2;
import ads.ri;
import ads.rr;
import ads.ry;
import ads.s0_2;
import ads.s10;
import ads.so1;
import ads.t10;
import ads.vo1;
import ads.w91;
import ads.x41;
import ads.xc2;
import ads.xg;
import ads.xs0;
import ads.xx;
import ads.yb2;
import ads.yj;
import ads.zz1;

public class ObjectRouter implements q60, i6.j_2, b0_2, a8_2, n20, t10, so1, qh0, ah0, it0, xg, ad0, q11, l41, x41, b4_2, b6_2,
        a9.b_2 {

    // Selects which of the shared callbacks' behaviours applies to the payload
    public final int tag;
    /**
     * Untyped state whose real type depends on which constructor built this router and which
     * callback is invoked.
     */
    public Object payload;

    /**
     * Default form: tag 5 with an immutable empty list as payload.
     */
    public ObjectRouter() {
        this.tag = 5;
        this.payload = Collections.emptyList();
    }

    /**
     * A null payload fails fast with NullPointerException. Any throwable from the holder's g() is
     * wrapped in ba1, so callers only ever see that checked type.
     */
    @Override
    public final c2_2 a() throws ba1 {
        ka1 holder = (ka1) this.payload;
        Objects.requireNonNull(holder);
        try {
            return holder.a.g();
        } catch (Throwable cause) {
            throw new ba1(cause);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length names, and such events are never
     * dispatched. They only log an error, and only when the payload's logger is present. Other
     * events are wrapped with this router and the bundle in an ha0 task and handed to o().I.
     */
    @Override
    public final void c(String eventName, Bundle bundle) {
        if (TextUtils.isEmpty(eventName)) {
            r3_2 logger = ((v5_2) this.payload).C;
            if (logger != null) {
                logger.y().x.b("AppId not known when logging event", "_err");
            }
        } else {
            ((v5_2) this.payload).o().I(new ha0(this, eventName, bundle));
        }
    }

    /**
     * Tags 6, 11, 12 and 13 each cast the argument and the payload to their own pair of types.
     * Every other tag falls to the default branch, which needs a j90 argument and a ga2 payload.
     */
    @Override
    public final void e(Object object) {
        switch (tag) {
            // Takes a session from the argument and passes it to a() of the k20 held in the
            // payload's s field.
            case 6: {
                rr sessionHolder = (rr) object;
                c1.k("Getting a new session for JS Engine.");
                hs sessionInfo = sessionHolder.j();
                ((k20) ((cs) payload).s).a(sessionInfo);
                return;
            }
            case 11:
                ((hg0) object).E((cd0) payload);
                return;
            case 12:
                ((p71) object).k((d4_2) payload);
                return;
            case 13:
                ((cq) object).H0((ry) payload);
                return;
            default: {
                ((j90) object).r(((ga2) payload).f);
            }
        }
    }

    /**
     * Tag 8 sets the payload's counter to 1, whereas v sets the same counter to -1. Tag 10 builds
     * a list from the string argument and forwards it. Any other tag treats the payload as an l91
     * and installs the argument as its A.
     */
    @Override
    public final void g(Object object) {
        switch (tag) {
            case 8:
                ((AtomicInteger) ((o20) this.payload).t).set(1);
                break;
            case 10: {
                ra0 request = (ra0) this.payload;
                String str = (String) object;
                w91 ctx = ((ra0) this.payload).v;
                p91 params = ((ra0) this.payload).w;
                List list = request.x.b(ctx, params, false, "", str, params.c);
                ((ra0) this.payload).y.c(list, true == o5.q.C.g.h(((ra0) this.payload).r) ? 2 : 1);
                break;
            }
            default:
                // Locks on the payload so that assigning A and calling b() on it happen as one
                // step relative to a_6, which clears A under the same lock.
                synchronized (((l91) payload)) {
                    ((l91) payload).A = (go0) object;
                    // Only when the yj.W2 flag reads true is the payload's v copied into the new
                    // A's s.a before b() runs.
                    if (((Boolean) p5.r_2.d.c.a(yj.W2)).booleanValue()) {
                        ((l91) payload).A.s.a = ((l91) payload).v;
                    }
                    ((l91) payload).A.b();
                }
        }
    }

    /**
     * All of this runs under the engine's b lock. A state other than 1 or 2 gets a vo1 wrapping
     * et0(2). If c is already set, the existing a is returned unchanged, so the error and listener
     * are recorded only once. Otherwise the engine moves to state 2, stores the error, calls f.n()
     * and attaches a listener to a that runs on h20.f.
     */
    @Override
    public final g9.d_2 k(xx error) {
        xs0 engine = (xs0) this.payload;
        synchronized (engine.b) {
            if (engine.h != 1 && engine.h != 2) {
                et0 failure = new et0(2);
                return new vo1(failure);
            } else if (engine.c) {
                return engine.a;
            } else {
                engine.h = 2;
                engine.c = true;
                engine.e = error;
                engine.f.n();
                engine.a.g(new f6.l_2(engine, 7), h20.f);
                return engine.a;
            }
        }
    }

    /**
     * Sends one-way binder transaction code 1, with flag 1 being FLAG_ONEWAY. The parcel holds the
     * interface token and then a presence flag: 0 for a null payload, or 1 followed by the
     * payload's parcel form. The parcel is recycled even if transact throws. The task gets its
     * null result only after transact returns. Any throwable, checked ones included, propagates
     * unchanged.
     */
    @Override
    public final void l(Object object, Object task) {
        try {
            l6.d_2 client = (l6.d_2) object;
            com.google.android.gms.tasks.TaskCompletionSource response = (com.google.android.gms.tasks.TaskCompletionSource) task;
            j6.p_2 data = (j6.p_2) this.payload;
            x6.a_2 service = (l6.a_2) client.v();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.s);
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                service.r.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            response.setResult(null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns exactly two components, both sharing the handler. The first is an ad2 over an xc2
     * sink configured with rb2.b and an empty processor array. The second is an ej2 bound to the
     * video listener. Both take the payload's context.
     */
    public final l82[] createAdComponents(Handler handler, u6.r_2 videoEventListener, yb2 audioEventListener) {
        b50 renderConfig = (b50) this.payload;
        Objects.requireNonNull(renderConfig);
        rb2 capabilities = rb2.b;
        fs0[] processors = new fs0[0];
        qc2 sinkBuilder = new qc2();
        if (capabilities == null) {
            Objects.requireNonNull(capabilities, "Both parameters are null");
        }
        Context context = renderConfig.t;
        sinkBuilder.a = capabilities;
        sinkBuilder.d = new ia1(processors);
        // The builder's b flag is checked through C0 while it is still false and then set, marking
        // the builder as used.
        a.a_2.C0(!sinkBuilder.b);
        sinkBuilder.b = true;
        if (sinkBuilder.d == null) {
            sinkBuilder.d = new ia1(new fs0[0]);
        }
        if (sinkBuilder.e == null) {
            sinkBuilder.e = new ra2();
        }
        return new l82[]{new ad2(context, handler, audioEventListener, new xc2(sinkBuilder)),
                new ej2(renderConfig.t, handler, videoEventListener)};
    }

    /**
     * Only tag 8 reacts to a failure, by setting the payload's counter to -1. Every other tag
     * ignores the error.
     */
    @Override
    public final void v(Throwable error) {
        switch (tag) {
            case 8: ((AtomicInteger) ((o20) this.payload).t).set(-1);
        }
    }

    /**
     * Tag 20 with an empty insertion-ordered map whose initial capacity is a.a_2.w0 applied to i.
     */
    public ObjectRouter(int i) {
        this.tag = 20;
        this.payload = new LinkedHashMap(a.a_2.w0(i));
    }

    /**
     * Clears A under the same lock g uses to install it, so an install and a clear cannot
     * interleave.
     */
    @Override
    public void a_6() {
        synchronized (((l91) payload)) {
            ((l91) payload).A = null;
        }
    }

    /**
     * Tag 23. A null holder is rejected at once, so checkSchedulerThread and
     * checkSchedulerWorkerThread can dereference it.
     */
    public ObjectRouter(r3_2 holder) {
        this.tag = 23;
        Objects.requireNonNull(holder, "null reference");
        this.payload = holder;
    }

    public ObjectRouter(Object payload, int i) {
        this.tag = i;
        this.payload = payload;
    }

    /**
     * Same as the two-argument form, except the first argument is discarded.
     */
    public ObjectRouter(Object ignored, Object payload, int i) {
        this.tag = i;
        this.payload = payload;
    }

    /**
     * Tag 3 keeps a slice that shares content with the buffer but has its own position and limit.
     * For example, a buffer at position 10 with limit 50 yields a slice of capacity 40 starting at
     * its byte 10.
     */
    public ObjectRouter(ByteBuffer buffer) {
        this.tag = 3;
        this.payload = buffer.slice();
    }

    /**
     * Tag 19 with the zz1 built from the bytes; length() reads back that array's length.
     */
    public static ObjectRouter fromBytes(byte[] bytes) {
        return new ObjectRouter(zz1.a(bytes), 19);
    }

    /**
     * For the tag 3 form this equals the bytes that remained when the slice was taken.
     */
    @Override
    public long a_7() {
        return ((ByteBuffer) payload).capacity();
    }

    /**
     * Deletes each file from cache.h() whose name is absent from the given list and whose d(file,
     * true) differs from the current cache.b.a(). A file is kept if either its name is listed or
     * its value matches.
     */
    @Override
    public final void b(Object obj) {
        u8.w_2 cache = (u8.w_2) this.payload;
        List<String> list = (List) obj;
        int current = cache.b.a();
        for (File file : (ArrayList<File>) cache.h()) {
            if (!list.contains(file.getName()) && u8.w_2.d(file, true) != current) {
                u8.w_2.j(file);
            }
        }
    }

    @Override
    public final void f(Object object, h4_2 event) {
        j90 listener = (j90) object;
    }

    /**
     * Starts a new s10 thread built from the string on every call, and reports true regardless.
     */
    @Override
    public final boolean h(String str) {
        Thread thread = new s10(str);
        thread.start();
        return true;
    }

    @Override
    public final long i(long position) {
        return ((s0_2) payload).b(position);
    }

    /**
     * Feeds bytes offset through offset+length-1 of the shared buffer payload into every digest;
     * for example, offset 100 and length 20 covers bytes 100 to 119. Calling clear() first
     * restores the limit to capacity, so position(offset) cannot fail against a smaller limit left
     * by an earlier call.
     */
    @Override
    public final void j(MessageDigest[] digests, long offset, int length) {
        ByteBuffer data;
        // Slice the requested range under the lock so the shared buffer's position is not disturbed by other callers
        synchronized ((ByteBuffer) payload) {
            ((Buffer) payload).clear();
            ((Buffer) payload).position((int) offset);
            ((Buffer) payload).limit((int) offset + length);
            data = ((ByteBuffer) payload).slice();
        }
        // Each update consumes the slice, so its position is reset to 0 before every digest.
        // Without that reset, each digest after the first would receive no bytes.
        for (MessageDigest digest : digests) {
            ((Buffer) data).position(0);
            digest.update(data);
        }
    }

    public final int length() {
        return ((zz1) payload).a.length;
    }

    /**
     * Calls f() on the parent before passing the parent's s, cast to ci, together with the payload
     * to ci.H.
     */
    @Override
    public final void n(bi builderParent) {
        ri builderChild = ((ri) this.payload);
        builderParent.f();
        ci.H((ci) builderParent.s, builderChild);
    }

    @Override
    public final q3_2 o() {
        throw null;
    }

    @Override
    public final Context p() {
        throw null;
    }

    /**
     * All arguments are ignored; f0 runs only when the payload's web view is set.
     */
    @Override
    public final void q(boolean z, int i, String str, String str2) {
        o50 webView = ((o_2) this.payload).t;
        if (webView != null) {
            webView.f0();
        }
    }

    public void checkSchedulerThread() {
        ((r3_2) payload).o().s();
    }

    public void checkSchedulerWorkerThread() {
        ((r3_2) payload).o().u();
    }

    @Override
    public final e0_2 x() {
        throw null;
    }

    @Override
    public final r2_2 y() {
        throw null;
    }

    @Override
    public final n6.a_2 z() {
        throw null;
    }

    /**
     * The cast to T is erased, so the compiler accepts it while the original throwable is thrown
     * unwrapped at run time. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
