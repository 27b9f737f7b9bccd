/*
 * Binds a value to template tags. The tag itself is replaced when it appears in the template;
 * otherwise the value's public fields and getters are matched to tag paths and rendered member by
 * member. A chain of other resolvers is tried before falling back to the dotted member path.
 * update repeats replacement passes according to a global flag, which callers pass explicitly or
 * which comes from the tag's metadata.
 */
package hr.fenroria.docx.parts;

import hr.fenroria.templater.ITemplater;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectiveResolver implements ValueFilter {
	private final ChainLink chain;
	public final ValueResolver[] resolvers;

	public ReflectiveResolver(ChainLink chain, ValueResolver[] resolvers) {
		this.chain = chain;
		this.resolvers = resolvers;
	}

	@Override
	public final boolean evaluate(String tag, ITemplater templater, Object tagValue) {
		TagSet context = SheetUtil.listOf(templater.tags()).toSet();
		boolean resolved;
		// Null and Absent can only be bound directly, because the reflective path reads the
		// value's class.
		if (!Absent.INSTANCE.equals(tagValue) && tagValue != null) resolved = resolveReflective(tag, templater, context, tagValue, Absent.INSTANCE);
		else resolved = resolveDirect(tag, templater, context, tagValue, Absent.INSTANCE);
		return resolved;
	}

	private final boolean resolveDirect(String tag, ITemplater templater, TagSet context, Object tagValue, Maybe global) {
		boolean resolved;
		if (tag.length() > 0 && context.contains(tag)) {
			// An explicit flag wins; without one, the tag's metadata decides through
			// TagUtils.isPublished.
			update(templater, tag, tagValue, Values.unboxBoolean(!global.isEmpty() ? global.get() : TagUtils.isPublished(templater, tag)));
			resolved = true;
		}
		else resolved = false;
		return resolved;
	}

	public final boolean resolveChain(String tag, ITemplater templater, TagSet context, Object tagValue, Maybe global) {
		boolean resolved = resolveDirect(tag, templater, context, tagValue, global);
		// If the tag is not bound directly, each chained resolver is tried. If none matches,
		// members are looked up under tag plus a dot, e.g. "order" becomes "order.". An explicit
		// false flag (one list item at a time) skips this resolver in the chain, so the members
		// keep the flag.
		if (!resolved && tagValue != null && !tagValue.equals(Absent.INSTANCE)) {
			if (chain.get().toList().asSeq().filter(f -> f != this || global.isEmpty() || Values.unboxBoolean(global.get())).find(new PathPrefixer(tag, templater, tagValue)) instanceof Present) {
				resolved = true;
			}
			else {
				String prefix = new TextBuilder().append(tag).append(".").toString();
				resolved = resolveReflective(prefix, templater, context, tagValue, global);
			}
		}
		return resolved;
	}

	public final boolean resolveReflective(String tag, ITemplater templater, TagSet context, Object tagValue, Maybe global) {
		// One Flags instance, fields array and methods array are shared by every member rendered
		// in this call.
		Flags factory = new Flags((byte)0);
		Class<?> cls = tagValue.getClass();
		NodeCursor<String> members = TagUtils.findMembers(tag, cls, templater);
		Field[] fields = cls.getFields();
		Method[] methods = cls.getMethods();
		members.forEach(new TemplateRenderer(this, tag, templater, context, tagValue, global, factory, fields, methods));
		// Returns true when the tag itself was bound or any member path was found, even if a
		// member rendered nothing.
		return resolveDirect(tag, templater, context, tagValue, global) || members.nonEmpty();
	}

	public final void update(ITemplater templater, String tag, Object tagValue, boolean global) {
		// Each pass re-reads the tag's metadata, folds the value through it with ResolverFolder,
		// and replaces; the loop ends once replace returns false. With global set, it keeps going
		// until that happens.
		while (true) {
			NodeList2 metadata = SheetUtil.seqOf((Object[])templater.getMetadata(tag, false));
			ElementHolder holder = new ElementHolder(tagValue);
			metadata.forEach(new ResolverFolder(this, holder));
			if (!templater.replace(tag, holder.value)) return;
			if (global) continue;
			// repeat only while the metadata key stays the same after a replacement
			if (!TagUtils.INSTANCE.sameKey(metadata, SheetUtil.seqOf((Object[])templater.getMetadata(tag, false)))) break;
		}
	}

	public static Object getValue(String name, Object tagValue, Field[] fields, Method[] methods) {
		try {
			// Public fields are searched before getters, so a field with the same name as a getter
			// wins.
			Maybe field = SheetUtil.listOf((Object[])fields).find(new FieldNameMatcher(name));
			Object it;
			if (field instanceof Present) {
				Field fld = (Field)((Present) field).value();
				try {
					it = fld.get(tagValue);
				} catch (IllegalAccessException ex) {
					// If the member was already accessible, the failure stands and is rethrown;
					// otherwise access is opened for one read and closed again in finally.
					if (fld.isAccessible()) throw ex;
					else {
						try {
							fld.setAccessible(true);
							it = fld.get(tagValue);
						} finally { fld.setAccessible(false); }
					}
				}
			}
			else {
				Method meth = (Method)SheetUtil.listOf((Object[])methods).find(new MethodNameMatcher(name)).get();
				try {
					it = meth.invoke(tagValue);
				} catch (IllegalAccessException ex) {
					if (meth.isAccessible()) throw ex;
					else {
						try {
							meth.setAccessible(true);
							it = meth.invoke(tagValue);
						} finally { meth.setAccessible(false); }
					}
				}
			}
			return it;
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
