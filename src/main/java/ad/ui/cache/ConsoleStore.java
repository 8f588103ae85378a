package ad.ui.cache;

import java.util.Objects;

import javax.inject.Provider;

/** The CPU feed page's third argument, its path (the CPU app id) (no code in the tree; written from FragmentMembersInjector, beside TitleProvider). */
public final class ConsoleStore implements Provider {
   public final PageArgs source;

   public ConsoleStore(PageArgs source) {
      this.source = source;
   }

   @Override
   public Object get() {
      return Objects.requireNonNull(this.source.path);
   }
}
