package hr.fenroria.docx.parts;

/**
 * Loads a package part by its id through the workbook.
 */
public final class StyleSource extends AbstractFunction implements Resolver {

  private WorkbookReader workbook;

  public final Object apply( Object input ) {
    final String id = (String) input;
    return workbook.load( id );
  }

  public StyleSource( WorkbookReader workbook ) {
    super();
    this.workbook = workbook;
  }

}
