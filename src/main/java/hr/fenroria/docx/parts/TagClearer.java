package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class TagClearer extends AbstractFunction implements Function {
	private final ITemplater templater;

	public TagClearer(ITemplater templater) {
		this.templater = templater;
	}

	/**
	 * Replaces the named tag with an empty string in this templater.
	 */
	@Override
	public final Object apply(Object name) {
		return TemplaterOps.INSTANCE.replaceAll(templater, (String)name, "");
	}

}
