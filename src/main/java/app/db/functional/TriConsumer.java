package app.db.functional;

/** Takes three values (the callback type that the ad, scan and scene code hands around). */
public interface TriConsumer<A, B, C> {
    void accept(A a, B b, C c);
}
