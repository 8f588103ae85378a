/*
 * Builds a new StatusViewModel on each get(); InstanceHolder keeps one shared factory instance.
 */
package ad.ui.cache;

import javax.inject.Provider;

public final class SimpleFactory implements Provider {
   @Override
   public Object get() {
      return new StatusViewModel();
   }
   
   public static final class InstanceHolder {
      public static final SimpleFactory INSTANCE = new SimpleFactory();
   }
}
