package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torritor.sunmoon.db.LocationData

/**
 * Access to the `location` table; AppDatabase_Impl hands out [LocationDao_Impl]. Writes must run
 * off the main thread.
 */
@Dao
interface LocationDao {

    @Query("SELECT * FROM location")
    fun getAll(): LiveData<List<LocationData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(location: LocationData)

    @Delete
    fun delete(location: LocationData)
}
