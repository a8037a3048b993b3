package com.tencent.liteav.videoproducer.capture.b;

// Forwards the captured owner and value to the owner's accessor when run.
final class b implements Runnable {
    
    private final a     a_4;
    private final int   b;

    private b(a owner, int value) {
        this.a_4 = owner;
        this.b = value;
    }

    /**
     * Static factory so callers get a plain Runnable while the constructor stays private.
     */
    public static Runnable a(a owner, int value) {
        return new b(owner, value);
    }

    @Override
    public final void run() {
        a.access$24300(this.a_4, this.b);
    }
}
