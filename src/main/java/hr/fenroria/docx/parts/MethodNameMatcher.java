package hr.fenroria.docx.parts;

import java.lang.reflect.Method;

public final class MethodNameMatcher extends AbstractFunction implements Function {
	private final String name;

	public MethodNameMatcher(String name) {
		this.name = name;
	}

	/**
	 * Exact, case-sensitive name match among methods without parameters, the ones a tag can read.
	 */
	@Override
	public final Object apply(Object method0) {
		Method method = (Method)method0;
		String a = method.getName();
		String b = name;
		return Boolean.valueOf((a == null ? b == null : a.equals(b)) && method.getParameterTypes().length == 0);
	}

}
