/*
 * Turns array-like values into an Object[]: Java arrays, Iterables, Iterators, Enumerations, enum
 * classes, NodeStreams and AbstractElement instances. isArrayLike accepts exactly the kinds that
 * apply converts, so callers can test a value before converting it; anything else makes apply
 * throw MatchFailure.
 */
package hr.fenroria.docx.parts;

import java.util.Enumeration;
import java.util.Iterator;

public final class ArrayConverter implements Transformer, Function {
	public final Transformer orElse(Transformer other) {
		return TransformerSupport.orElse(this, other);
	}

	public final Transformer andThen(Mapper next) {
		return TransformerSupport.andThen(this, next);
	}

	public final int applyAsInt(int value) {
		return TransformerSupport.applyAsInt(this, value);
	}

	public final void acceptInt(int value) {
		TransformerSupport.acceptInt(this, value);
	}

	@Override
	public final String toString() {
		return "<function1>";
	}

	public final boolean isArrayLike(Object value) {
		if (ProductSupport.INSTANCE.isArray(value)) return true;
		else if (value instanceof Iterable) return true;
		else if (value instanceof Iterator) return true;
		else if (value instanceof Enumeration) return true;
		else if (value instanceof Class) return ((Class<?>)value).getSuperclass() == Enum.class;
		else if (value instanceof NodeStream) return true;
		else if (value instanceof AbstractElement) return true;
		else return false;
	}

	@Override
	public final Object apply(Object value) {
		try {
			// An Object[] is returned as the same instance, not a copy; other arrays, such as
			// int[], are read through SequenceBase.elementsOf.
			if (ProductSupport.INSTANCE.isArray(value)) return value instanceof Object[] ? (Object[])value : SequenceBase.elementsOf(value).toArray();
			else if (value instanceof Iterable) return (Object[])StreamFactory.INSTANCE.streamOf((Iterable<?>)value).get().toArray(Codec.INSTANCE.objectTag());
			else if (value instanceof Iterator) return (Object[])StreamFactory.INSTANCE.streamOf((Iterator<?>)value).get().toArray(Codec.INSTANCE.objectTag());
			else if (value instanceof Enumeration) return (Object[])StreamFactory.INSTANCE.streamOf((Enumeration<?>)value).get().toArray(Codec.INSTANCE.objectTag());
			else if (value instanceof Class) {
				Class<?> cls = (Class)value;
				boolean isEnum = cls.getSuperclass() == Enum.class;
				// An enum type's superclass is Enum, so passing an enum class calls its static
				// values() reflectively and returns its constants; Enum.class itself has
				// superclass Object and ends in MatchFailure.
				if (isEnum) return (Object[])cls.getMethod("values").invoke(null);
				else throw new MatchFailure(value);
			}
			else if (value instanceof NodeStream) return (Object[])((NodeStream<Object>)value).toArray(Codec.INSTANCE.objectTag());
			else if (value instanceof AbstractElement) {
				AbstractElement elem = (AbstractElement)value;
				// The element list is built from lazyFields only while dirty is false; dirty is
				// then set, so later calls return the cached list.
				if (!elem.dirty) {
					elem.cache = new LazyElements(elem, (ElementList)Aggregates.INSTANCE.collect(CountExtractor.INSTANCE).select(elem.lazyFields.elements().map(new ElementValueReader(), ConstantSet.MODULE$.builderFactory())));
					elem.dirty = true;
				}
				return (Object[])elem.cache.toArray(Codec.INSTANCE.objectTag());
			}
			else throw new MatchFailure(value);
		} catch (Throwable ex) {
			// Checked exceptions from reflection, such as InvocationTargetException, leave this
			// method unchanged and undeclared through sneakyThrow.
			throw sneakyThrow(ex);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
