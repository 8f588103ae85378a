package ad.ui.cache;

import app.base.core.AppComponentHolder;
import data.ValueHolder;
import inject.api.InstanceProvider;

public final class CombinedProvider implements InstanceProvider {
   public final InstanceProvider<ValueHolder> firstProvider;
   
   public final InstanceProvider<AdEventContract.AdLifecycleListener> secondProvider;
   
   public final InstanceProvider<AppComponentHolder.Host> thirdProvider;
   
   public CombinedProvider(InstanceProvider<ValueHolder> firstProvider, InstanceProvider<AdEventContract.AdLifecycleListener> secondProvider, InstanceProvider<AppComponentHolder.Host> thirdProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }
   
   @Override
   public Object get() {
      return new NewsFeedFragment.Combined((ValueHolder)this.firstProvider.get(), (AdEventContract.AdLifecycleListener)this.secondProvider.get(), (AppComponentHolder.Host)this.thirdProvider.get());
   }
}
