// Stand-in for databinding-runtime's ObservableField (not served here): a value that a layout's bindings would follow.
package androidx.databinding;

public class ObservableField<T> {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public void set(T value) {
        this.value = value;
    }
}
