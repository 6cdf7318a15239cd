// Stand-in for part of androidx sqlite (SupportSQLiteQuery).
package sqlite;

public interface SqlQuery {
}
