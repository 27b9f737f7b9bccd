package hr.fenroria.docx.parts;

/**
 * Builds the part registry of a package from the parts read out of its zip.
 */
public final class PartRegistryBuilder {
    public static final PartRegistryBuilder MODULE$ = new PartRegistryBuilder();

    private PartRegistryBuilder() {
    }

    /** The builder; the element type evidence passed by callers is not needed. */
    public PartRegistryBuilder newBuilder(Object evidence) {
        return this;
    }

    public PartRegistry build(Iterable<?> parts) {
        return new PartRegistry(parts);
    }
}
