package ad.ui.cache;

import java.util.Objects;

import app.util.ByteStrings;
import inject.api.InstanceProvider;
import runtime.checks.internal.Preconditions;
import support.text.StringDecoder;

public final class InjectingProvider implements InstanceProvider {
   public final Module module;
   
   public final InstanceProvider<StatusViewModel> instanceProvider;
   
   public InjectingProvider(Module module, InstanceProvider<StatusViewModel> instanceProvider) {
      this.module = module;
      this.instanceProvider = instanceProvider;
   }
   
   @Override
   public Object get() {
      Module module = this.module;
      StatusViewModel viewModel = this.instanceProvider.get();
      Objects.requireNonNull(module);
      Preconditions.checkNotNull(viewModel, ByteStrings.decode(new byte[]{}, 197));
      StringDecoder.decode(new byte[]{}, 239);
      return viewModel;
   }
}
