package amplify.call.room.datasource

/**
 * Version of the Room schema; DbDataSource_Impl opens the database at this version.
 */
object DbConstant {
    /**
     * Raise this whenever an entity's columns change, because Room compares it with the version
     * stored in the database.
     */
    const val DB_VERSION = 8
}
