package hr.fenroria.docx.parts;

/**
 * Loads a package part by its id through the workbook.
 */
public final class SharedStringSource extends AbstractFunction
    implements Resolver {

  private WorkbookReader workbook;

  public final Object apply( Object input ) {
    final String id = (String) input;
    return workbook.load( id );
  }

  public SharedStringSource( WorkbookReader workbook ) {
    super();
    this.workbook = workbook;
  }

}
