package hr.fenroria.docx.parts;

/**
 * Static helpers behind the composition methods of the conversion steps (Transformer): those of
 * FunctionSupport.
 */
public final class TransformerSupport extends FunctionSupport {
}
