// Bridge: Room's SharedSQLiteStatement (`sqlite.SharedStatement`); its private createNewStatement
// (`createStatement`) is called in stubs/app/dispatch/TaggedLambdaCalls.kt.
package sqlite

typealias SharedStatement = androidx.room.SharedSQLiteStatement
