package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Access to the `location` table; AppDatabase_Impl hands out [LocationDao_Impl]. Writes must run
 * off the main thread.
 */
@Dao
interface LocationDao {

    @Query("SELECT * FROM location")
    fun getAll(): LiveData<List<Location2>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(location: Location2)

    @Delete
    fun delete(location: Location2)
}
