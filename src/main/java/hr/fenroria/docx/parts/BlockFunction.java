/*
 * Binds one cloned block: each input pairs a templater clone with one array element, and the
 * element is resolved under the tag first, then the shared value on the same clone.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class BlockFunction extends AbstractFunction implements Function {
	private final ExpressionRenderer renderer;
	private final String tag;
	private final Object value;
	private final TagSet context;

	public BlockFunction(ExpressionRenderer renderer, String tag, Object value, TagSet context) {
		if (renderer == null) throw new NullPointerException();
		this.renderer = renderer;
		this.tag = tag;
		this.value = value;
		this.context = context;
	}

	@Override
	public final Object apply(Object input) {
		Pair<ITemplater,Object> pair = (Pair)input;
		if (pair != null) {
			ITemplater templater = pair.first();
			// Present(false) stops update from repeating replacements unconditionally on this
			// clone.
			renderer.context.resolveReflective(tag, templater, context, pair.second(), new Present(false));
			return renderer.context.resolveReflective(tag, templater, context, value, new Present(false));
		}
		throw new MatchFailure(pair);
	}

}
