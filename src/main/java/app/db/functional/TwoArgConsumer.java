package app.db.functional;

/** Takes two values (the callback type that the ad, scan and scene code hands around). */
public interface TwoArgConsumer<A, B> {
    void accept(A a, B b);
}
