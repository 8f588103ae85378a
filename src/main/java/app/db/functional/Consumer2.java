package app.db.functional;

/** Takes one value (the callback type that the ad, scan and scene code hands around). */
public interface Consumer2<T> {
    void accept(T t);
}
