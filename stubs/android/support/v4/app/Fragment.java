// Stand-in for the support library's Fragment, whose type arouter-api 1.5.2 checks when it makes a routed fragment
// (the app's build would rewrite it to androidx; that rewrite doesn't run here). Nothing extends it: an androidx
// fragment comes back from ARouter as it was made.
package android.support.v4.app;

public class Fragment {
    public void setArguments(android.os.Bundle args) {
    }
}
