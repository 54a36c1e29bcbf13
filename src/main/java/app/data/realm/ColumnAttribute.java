package app.data.realm;

/**
 * ColumnAttribute specify the attributes of the corresponding field in the data model.
 */
public enum ColumnAttribute {
    /**
     * the column should indexed.
     */
    INDEXED,

    /**
     * indicate the field is primary key.
     */
    PRIMARY_KEY,

    /**
     * indicate the field is not null.
     */
    REQUIRED,
}
