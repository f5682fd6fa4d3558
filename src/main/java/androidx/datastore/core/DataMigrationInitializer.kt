package androidx.datastore.core

/**
 * Initializer to handle multiple DataStore migrations.
 */
class DataMigrationInitializer<T> {
    companion object {
        /**
         * Gets initializer to handle multiple DataStore migrations.
         *
         * @param migrations a list of DataMigration, processed in list order.
         */
        internal fun <T> getInitializer(migrations: List<DataMigration<T>>): suspend (InitializerApi<T>) -> Unit {
            return { dataStore -> runMigrations(migrations, dataStore) }
        }

        private suspend fun <T> runMigrations(
            migrations: List<DataMigration<T>>,
            dataStore: InitializerApi<T>
        ) {
            // Cleanups run only after updateData returns, so if any migrate throws, no cleanUp
            // runs.
            val cleanUps = java.util.ArrayList<suspend () -> Unit>()
            // run migrations, and gather the respective cleanUps
            dataStore.updateData { currentData: T ->
                var savedData: T = currentData

                migrations.forEach { migration: DataMigration<T> ->
                    if (migration.shouldMigrate(savedData)) {
                        cleanUps.add { migration.cleanUp() }
                        savedData = migration.migrate(savedData)
                    }
                }

                return@updateData savedData
            }

            // run cleanups and combine all exceptions
            var combinedException: Throwable? = null
            for (cleanup in cleanUps) {
                try {
                    cleanup()
                } catch (exception: Throwable) {
                    // Every cleanup runs even after a failure; the first exception is thrown with
                    // later ones attached as suppressed.
                    combinedException?.addSuppressed(exception) ?: run {
                        combinedException = exception
                    }
                }
            }

            combinedException?.let { combinedError ->
                throw combinedError
            }
        }
    }
}
