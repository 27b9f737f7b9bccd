/*
 * Static helpers that relate tags to the members of a class and read tag metadata, plus a
 * singleton that holds the prefix used by hasPrefix.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

public final class TagUtils {

	private TagUtils() {
		INSTANCE = this;
		// The prefix is IdPrefix's value followed by an opening parenthesis, so hasPrefix tests
		// for tags of the form value(...).
		prefix = new TextBuilder().append((Object)IdPrefix.INSTANCE.value()).append((Object)"(").toString();
	}
	public static TagUtils INSTANCE;

	static {
		// The static block creates the single instance, and the constructor stores it in INSTANCE
		// before any static method runs.
		new TagUtils();
	}

	private final String prefix;

	public static NodeCursor<String> findMembers(String tag, Class<?> cls, ITemplater templater) {
		// Template tags that start with the tag are collected first. Field and getter names are
		// then turned into paths under the tag, de-duplicated, and kept through TagListFilter
		// against those tags.
		String[] tags = (String[])SheetUtil.listOf(templater.tags()).select(new PrefixMatcher(tag));
		NodeList2<String> fieldNames = SheetUtil.seqOf((Object[])SheetUtil.listOf((Object[])cls.getFields()).map(new FieldPathMapper(tag), ArrayUtils.INSTANCE.wrap(ClassTags.INSTANCE.tagOf(String.class))));
		NodeList2<String> mb = SheetUtil.seqOf((Object[])SheetUtil.listOf((Object[])fieldNames
				.concat(SheetUtil.listOf((Object[])SheetUtil.listOf(SheetUtil.listOf((Object[])cls.getMethods()).select(new IsGetterFilter())).map(new MethodPathMapper(tag), ArrayUtils.INSTANCE.wrap(ClassTags.INSTANCE.tagOf(String.class))))
				, ArrayUtils.INSTANCE.wrap(ClassTags.INSTANCE.tagOf(String.class)))).distinct());
		NodeCursor<String> members = SheetUtil.listOf((Object[])mb.flatMap(new TagListFilter(tags)
				, ArrayUtils.INSTANCE.wrap(ClassTags.INSTANCE.tagOf(String.class)))).cursor();
		return members;
	}

	public static boolean isPublished(ITemplater templater, String tag) {
		String[] columns = templater.getMetadata(tag, true);
		// A tag counts as published when its metadata lists "all" or has no entry that
		// PrimaryNameMapper accepts.
		return SheetUtil.listOf((Object[])columns).contains("all") || !SheetUtil.listOf(columns).exists(new PrimaryNameMapper());
	}

	public final boolean hasPrefix(String tag) {
		return tag.startsWith(prefix);
	}

	/**
	 * The keys come from different finders for each list, so equal lists can still compare
	 * unequal. Null on both sides counts as equal; no key on either side (Absent) does not.
	 */
	public static boolean sameKey(NodeList2<String> list, NodeList2<String> shadow) {
		Maybe firstKey = list.find(new SecondaryNameMapper());
		Maybe otherKey = shadow.find(new TertiaryNameMapper());
		return firstKey == null ? otherKey == null : !firstKey.isEmpty() && firstKey.equals(otherKey);
	}

}
