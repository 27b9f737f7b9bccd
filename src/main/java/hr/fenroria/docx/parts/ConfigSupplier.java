package hr.fenroria.docx.parts;

/**
 * Returns the Values stack from a shared holder, which Configuration fills only after building the
 * resolvers.
 */
public final class ConfigSupplier extends ThrowableBase implements Function, ChainLink {
  private ElementHolder holder;
  public final Values get() {
    return (Values) this.holder.value;
  }
  public ConfigSupplier(ElementHolder holder) {
      super();
      this.holder = holder;
  }
}
