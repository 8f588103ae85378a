package ad.ui.cache;

import java.util.Objects;

import app.util.ByteStrings;
import inject.api.InstanceProvider;
import runtime.checks.internal.Preconditions;

public final class FragmentInjector implements InstanceProvider {
   public final AdPlaceholder module;
   
   public final InstanceProvider<WebNavigator> itemProvider;
   
   public FragmentInjector(AdPlaceholder module, InstanceProvider<WebNavigator> itemProvider) {
      this.module = module;
      this.itemProvider = itemProvider;
   }
   
   @Override
   public Object get() {
      AdPlaceholder module = this.module;
      WebNavigator navigator = this.itemProvider.get();
      Objects.requireNonNull(module);
      Preconditions.checkNotNull(navigator, ByteStrings.decode(new byte[]{}, 62));
      ByteStrings.decode(new byte[]{}, 82);
      return navigator;
   }
}
