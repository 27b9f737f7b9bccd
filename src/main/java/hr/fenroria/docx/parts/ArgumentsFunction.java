/*
 * Binds an array of values to a template tag in one of two ways: cloning the templater so each
 * element fills its own copy of the block, or resizing the tag's members to the array length and
 * resolving every element against the one templater. TagUtils.findMembers drives the choice, using
 * the element class.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class ArgumentsFunction extends AbstractFunction implements Function {
	private final ExpressionRenderer renderer;
	private final String tag;
	private final ITemplater templater;
	private final Object value;

	public ArgumentsFunction(ExpressionRenderer renderer, String tag, ITemplater templater, Object value) {
		if (renderer == null) throw new NullPointerException();
		this.renderer = renderer;
		this.tag = tag;
		this.templater = templater;
		this.value = value;
	}

	/**
	 * Returns apply_'s boolean, boxed; the argument must be an Object[] or a subtype array, or the
	 * cast fails.
	 */
	@Override
	public final Object apply(Object array) {
		return apply_(array);
	}

	
	private final boolean apply_(Object array0) {
		Object[] array = (Object[])array0;
		Class<?> cls = array.getClass().getComponentType();
		// For an Object[] the first element's class is used instead, e.g. new Object[]{ 3 } looks
		// up Integer members; an empty Object[] keeps Object.
		if (cls != null && cls.equals(Object.class)) cls = SheetUtil.listOf(array).nonEmpty() ? SheetUtil.listOf(array).first().getClass() : cls;
		NodeCursor<String> members = TagUtils.findMembers(tag, cls, templater);
		TagSet context = SheetUtil.listOf(templater.tags()).toSet();
		boolean bound;
		// When the template holds no member of the tag there is nothing to bind, so false is
		// returned and the templater is left untouched.
		if (members.isEmpty()) bound = false;
		else if (TemplaterOps.INSTANCE.matchesAny(templater, members, "clone")) {
			Pair<ITemplater,Object>[] pairs = SheetUtil.listOf(SheetUtil.listOf(templater.clone(array.length-1)).toArrayOf(templater, ArrayUtils.INSTANCE.wrap(ClassTags.INSTANCE.tagOf(ITemplater.class)))).collectTo(SheetUtil.seqOf(array), ArrayUtils.INSTANCE.wrap(ClassTags.INSTANCE.parameterized(Pair.class, ClassTags.INSTANCE.tagOf(ITemplater.class), SheetUtil.seqOf(new Function[]{Codec.INSTANCE.objectTag()}))));
			SheetUtil.listOf(pairs).forEach(new BlockFunction(renderer, tag, value, context));
			bound = true;
		}
		else {
			boolean isTable = TemplaterOps.INSTANCE.matchesAny(templater, members, "table") || TemplaterOps.INSTANCE.matchesAny(templater, members, "fixed");
			if (!isTable) templater.resize((String[])members.toArray(ClassTags.INSTANCE.tagOf(String.class)), array.length);
			SheetUtil.listOf(array).forEach(new ItemFunction(renderer, tag, templater, context));
			// Table or fixed members are not resized; they are cleared after the items are
			// written.
			if (isTable) members.forEach(new TagClearer(templater));
			renderer.context.evaluate(tag, templater, value);
			bound = true;
		}
		return bound;
	}
}
