/*
 * Maps the integer states of the home model's backgroundColor LiveData onto the topBackground view
 * of CleanHomeFragment's binding.
 */
package app.clean.ui

import androidx.lifecycle.Observer

// Switches the header background image with the reported state (1 and 3 normal, 2 red).
class TopBackgroundObserver<T>(fragment: CleanHomeFragment) : Observer<T> {
  val fragment: CleanHomeFragment
  init {
      this.fragment = fragment;
  }
    override fun onChanged(t: T) {
      // A value that is not an Int makes this cast throw. A null state, or any number other than
      // 1, 2 or 3, leaves the background unchanged.
      val state = t as Int?
      state?.let {  value ->
        when(value){
          1->{

            fragment.getBinding().topBackground.setBackgroundResource(R.drawable.img_home_top_bg)
          }
          2->{
            fragment.getBinding().topBackground.setBackgroundResource(R.drawable.img_home_top_bg_red)
          }
          3->{
            fragment.getBinding().topBackground.setBackgroundResource(R.drawable.img_home_top_bg)
          }
        }
      }

    }
}
