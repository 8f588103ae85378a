package app.db.functional;

/** A function of three arguments (the tab bar's view factory). */
public interface TriFunction<A, B, C, R> {
    R apply(A a, B b, C c);
}
