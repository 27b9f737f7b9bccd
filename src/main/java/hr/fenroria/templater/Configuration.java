package hr.fenroria.templater;

import hr.fenroria.docx.parts.BoolFilter;
import hr.fenroria.docx.parts.ConfigHolder;
import hr.fenroria.docx.parts.ConfigSupplier;
import hr.fenroria.docx.parts.ContextHolder;
import hr.fenroria.docx.parts.DateFilter;
import hr.fenroria.docx.parts.DocumentFactory;
import hr.fenroria.docx.parts.ElementHolder;
import hr.fenroria.docx.parts.EmptyFilter;
import hr.fenroria.docx.parts.ExpressionRenderer;
import hr.fenroria.docx.parts.FormatFormatter;
import hr.fenroria.docx.parts.HideFilter;
import hr.fenroria.docx.parts.JoinFilter;
import hr.fenroria.docx.parts.MapTagResolver;
import hr.fenroria.docx.parts.OffsetFilter;
import hr.fenroria.docx.parts.PadLeftFormatter;
import hr.fenroria.docx.parts.PadRightFormatter;
import hr.fenroria.docx.parts.ReflectiveResolver;
import hr.fenroria.docx.parts.ResultSetRenderer;
import hr.fenroria.docx.parts.SignatureVerifier;
import hr.fenroria.docx.parts.SubstringFormatter;
import hr.fenroria.docx.parts.ValueFilter;
import hr.fenroria.docx.parts.ValueResolver;
import hr.fenroria.docx.parts.Values;

/**
 * Entry point used to set up template processing.
 * 
 */
public final class Configuration {
	
	/**
	 * Only static factory methods are exposed; instances are never created.
	 */
	private Configuration() {}
	
	/**
	 * Configures the templating library with the provided license details.
	 *
	 * @return configured factory instance
	 */
	public static IDocumentFactory configure(String id, String license) {		
		// No license file is passed, so verification relies on the id and license values alone.
		return create(id, license, null);
	}

	/**
	 * Configures the templating library with the license file at the given location.
	 *
	 * @param licenseFile location of the license file
	 *
	 * @return configured factory instance
	 */
	public static IDocumentFactory configure(String licenseFile) {
		return create(null, null, licenseFile);
	}

	/**
	 * Uses the fixed file name "templater.lic", resolved by SignatureVerifier.
	 */
	public static IDocumentFactory factory() {
		return create(null, null, "templater.lic");
	}
	
	/**
	 * One shared Values instance ends up both in the returned factory and behind every resolver's
	 * ConfigSupplier.
	 */
	private static IDocumentFactory create(String id, String license, String licenseFile) {
			
		ConfigHolder configHolder = new ConfigHolder(new SignatureVerifier(id, license, licenseFile));
		
		ValueResolver[] formatters = new ValueResolver[] {
			new BoolFilter(),
			new OffsetFilter(),
			new DateFilter(),
			new EmptyFilter(),
			new HideFilter(),
			new JoinFilter(),
			
			new PadLeftFormatter(),
			new PadRightFormatter(),
			new FormatFormatter(),
			new SubstringFormatter()
		};
		
		// filled in after the resolvers are built, since they refer back to it
		ElementHolder holder = new ElementHolder(null);
		
		// The supplier reads the holder on every call, so it sees the Values assigned below even
		// though it is built first.
		ReflectiveResolver reflectiveResolver = new ReflectiveResolver(new ConfigSupplier(holder), formatters);
		
		// The three renderers all delegate to the same reflectiveResolver, which is also the last
		// entry in the stack.
		ValueFilter[] stack = new ValueFilter[] {
				new ResultSetRenderer(reflectiveResolver),
				new MapTagResolver(reflectiveResolver),
				new ExpressionRenderer(reflectiveResolver),
				reflectiveResolver						
		};
		
		// Must run before any ConfigSupplier.get(); until then the supplier yields null.
		holder.value = new Values(stack);
		
		return new DocumentFactory(new ContextHolder[] { new ContextHolder(configHolder.config) }, (Values) holder.value);		
	}
	
}
