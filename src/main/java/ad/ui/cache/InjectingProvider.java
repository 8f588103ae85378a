/*
 * Returns the StatusViewModel from its inner provider after null-checking the Module and the view
 * model. ActivityMembersInjector pairs it with SimpleFactory, so each inner get() builds a fresh
 * StatusViewModel.
 */
package ad.ui.cache;

import java.util.Objects;

import app.util.ByteStrings;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import support.text.StringDecoder;

public final class InjectingProvider implements Provider {
   public final Module module;
   
   public final Provider<StatusViewModel> instanceProvider;
   
   public InjectingProvider(Module module, Provider<StatusViewModel> instanceProvider) {
      this.module = module;
      this.instanceProvider = instanceProvider;
   }
   
   @Override
   public Object get() {
      Module module = this.module;
      StatusViewModel viewModel = this.instanceProvider.get();
      // The module is not otherwise used here, so a null module only surfaces on the first get().
      Objects.requireNonNull(module);
      Preconditions.checkNotNull(viewModel, ByteStrings.decode(new byte[]{}, 197));
      StringDecoder.decode(new byte[]{}, 239);
      return viewModel;
   }
}
