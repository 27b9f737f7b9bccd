/*
 * Resolves one array element under the tag against the shared templater. It passes the tag set
 * captured before binding began and an explicit false flag, so each call's update loop does not
 * repeat unconditionally.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class ItemFunction extends AbstractFunction implements Function {
	private final ExpressionRenderer renderer;
	private final String tag;
	private final ITemplater templater;
	private final TagSet context;

	public ItemFunction(ExpressionRenderer renderer, String tag, ITemplater templater, TagSet context) {
		if (renderer == null) throw new NullPointerException();
		this.renderer = renderer;
		this.tag = tag;
		this.templater = templater;
		this.context = context;
	}

	@Override
	public final Object apply(Object value) {
		return renderer.context.resolveReflective(tag, templater, context, value, new Present(false));
	}

}
