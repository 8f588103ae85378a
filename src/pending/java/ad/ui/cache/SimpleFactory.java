package ad.ui.cache;

import inject.api.InstanceProvider;

public final class SimpleFactory implements InstanceProvider {
   @Override
   public Object get() {
      return new StatusViewModel();
   }
   
   public static final class InstanceHolder {
      public static final SimpleFactory INSTANCE = new SimpleFactory();
   }
}
