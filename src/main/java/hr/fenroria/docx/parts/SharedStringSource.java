package hr.fenroria.docx.parts;

/**
 * Loads the package parts of a content type through the workbook.
 */
public final class SharedStringSource extends AbstractFunction
    implements Resolver {

  private WorkbookReader workbook;

  public final Object apply( Object input ) {
    final String contentType = (String) input;
    return workbook.load( contentType );
  }

  public SharedStringSource( WorkbookReader workbook ) {
    super();
    this.workbook = workbook;
  }

}
