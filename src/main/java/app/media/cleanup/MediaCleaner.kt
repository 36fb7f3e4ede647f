/*
 * Reads Android's MediaStore to list images, audio, video, documents and APK files on shared
 * storage as FileItem lists, deletes single items by MediaStore id, and builds AppEntry lists for
 * thumbnail folders and per-app cache folders. Every query follows the same pattern. It runs a
 * ContentResolver query, keeps only rows whose path exists on disk with a positive size, and tags
 * each item with one fixed ContentTypeAlt type. On any exception it prints the error and returns
 * what was gathered so far. The "recent" variants limit DATE_ADDED to a window ending now and sort
 * newest first. APK listing has two stages: rescrub walks shared storage into the object-wide
 * apkPaths list, has the media scanner index those files, waits for the scan to finish and then
 * queries MediaStore.
 */
package app.media.cleanup

import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.res.ResourcesCompat
import app.content.ContentKind
import app.content.ContentTypeAlt
import app.entries.AppEntry
import app.files.AppContextHolder
import app.files.CleanupHelper
import app.files.PackageScanner
import app.files.StringTable
import app.files.TimeFormatter2
import app.model.FileItem
import com.roysolberg.android.R
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import listener.IndexCallback

object MediaCleaner {
	/**
	 * Resolved once on first access and cached for the object's lifetime; storageRootPath exposes
	 * it and the APK walk starts from it.
	 */
	private val storageRoot by lazy { Environment.getExternalStorageDirectory().absolutePath }

	/**
	 * Accumulator shared by every findApkFiles recursion level; clearPending empties it at the
	 * start of each scan, and scanFiles is handed this same list.
	 */
	private val apkPaths = mutableListOf<String>()

	private val pendingItems = mutableListOf<FileItem>()

	/**
	 * Suffixes matched against the lower-cased file path by the document queries; no suffix is the
	 * tail of another (".docx" does not end with ".doc"), so a row matches at most one and is
	 * added at most once.
	 */
	private val documentExtensions =
		arrayOf(
			".pdf",
			".doc",
			".docx",
			".xls",
			".xlsx",
			".ppt",
			".pptx",
			".txt",
			".xml",
			".js",
			".html",
			".log",
		)

	/**
	 * Lists images whose MIME type is one of the five bound in the selection, with no date filter
	 * and no sort order, so rows come in the provider's default order.
	 */
	suspend fun queryAllImages(): List<FileItem> {
		tagRegrade("karns")
		val items = mutableListOf<FileItem>()

		try {
			val cursor =

				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					arrayOf(
						MediaStore.Images.Media._ID,
						MediaStore.Images.Media.DISPLAY_NAME,
						MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.SIZE,
					),
					"${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? ",
					arrayOf("image/gif", "image/jpeg", "image/webp", "image/png", "image/bmp"),
					null,
				)

			// The cursor is null when the provider can't be reached, leaving the list empty; use
			// closes the cursor even when the loop throws.
			cursor?.use {
				// Column indices are looked up once before the loop rather than per row.
				val idColumn = it.getColumnIndex(MediaStore.Images.Media._ID)
				val displayNameColumn = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
				val locationColumn = it.getColumnIndex(MediaStore.Images.Media.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Images.Media.SIZE)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)

					// Rows still indexed but whose file is gone from disk, or whose size is 0, are
					// dropped; a null DATA value makes File() throw, which ends the loop through
					// the catch below and returns the items collected so far.
					if (File(location).exists() && size > 0) {
						items.add(FileItem(ContentTypeAlt.AltType80.type, id, displayName, location, size))
					}
				}
			}
		} catch (e: Exception) {
			passInt(6927)
			e.printStackTrace()
		}
		return items
	}

	/**
	 * days defaults to -30 and goes to TimeFormatter2.daysFromNowEpoch for the lower bound, while
	 * the upper bound is the current time; both bounds are strict, so a row added at exactly
	 * either instant is excluded, and rows come newest first.
	 */
	suspend fun queryAudioFiles(days: Int = -30): List<FileItem> {
		val items = mutableListOf<FileItem>()
		try {
			// MediaStore stores DATE_ADDED in seconds, so the millisecond clock is divided by
			// 1000; e.g. 1700000000123 ms becomes 1700000000.
			val now = System.currentTimeMillis() / 1000

			val cursor =
				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
					arrayOf(
						MediaStore.Audio.Media._ID,
						MediaStore.Audio.Media.DISPLAY_NAME,
						MediaStore.Audio.Media.DATA,
						MediaStore.Audio.Media.SIZE,
						MediaStore.Audio.Media.DATE_ADDED,
					),
					"${MediaStore.Audio.Media.DATE_ADDED} > ${TimeFormatter2.daysFromNowEpoch(days)} and ${MediaStore.Audio.Media.DATE_ADDED} < $now",
					null,
					"${MediaStore.Audio.Media.DATE_ADDED} DESC",
				)

			cursor?.use {
				val idColumn = it.getColumnIndex(MediaStore.Audio.Media._ID)
				val displayNameColumn = it.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
				val locationColumn = it.getColumnIndex(MediaStore.Audio.Media.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Audio.Media.SIZE)
				val addedAtColumn = it.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)
					// The raw seconds value is kept on the FileItem so callers can sort or display
					// by it.
					val addedAt = it.getLong(addedAtColumn)

					if (File(location).exists() && size > 0) {
						items.add(
							FileItem(
								type = ContentTypeAlt.AltType60.type,
								id = id,
								name = displayName,
								location = location,
								size = size,
								addedAt = addedAt,
							),
						)
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return items
	}

	/**
	 * Builds the content URI for this image row from its MediaStore id, e.g. id 42 gives the
	 * images collection URI followed by "/42", and deletes that row through deleteByUri.
	 */
	fun deleteImage(id: Long) {
		deleteByUri(
			ContentUris.withAppendedId(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				id,
			),
		)
		keepLong(1886L)
	}

	/**
	 * Lists every audio row with no date filter and no sort order.
	 */
	suspend fun queryAllAudio(): List<FileItem> {
		val items = mutableListOf<FileItem>()

		try {
			// The projection uses the Images constants for name, path and size; they come from
			// MediaStore.MediaColumns and resolve to the same column names as the Audio constants
			// read below, so the indices are found.
			val cursor =
				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
					arrayOf(
						MediaStore.Audio.Media._ID,
						MediaStore.Images.Media.DISPLAY_NAME,
						MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.SIZE,
					),
					null,
					null,
					null,
				)

			cursor?.use {
				val idColumn = it.getColumnIndex(MediaStore.Audio.Media._ID)
				val displayNameColumn = it.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
				val locationColumn = it.getColumnIndex(MediaStore.Audio.Media.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Audio.Media.SIZE)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)

					if (File(location).exists() && size > 0) {
						items.add(FileItem(ContentTypeAlt.AltType60.type, id, displayName, location, size))
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return items
	}

	/**
	 * Reads APK entries from the Files collection of the volume named by StringTable.getKey11();
	 * rescrub calls it after the media scan so newly indexed files are included.
	 */
	private suspend fun queryApkFiles(): List<FileItem> {
		val items = mutableListOf<FileItem>()

		try {
			// The path test uses SQLite LIKE, which ignores ASCII case, so ".APK" matches too; the
			// MIME test also catches packages whose names lack the suffix.
			val cursor =
				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Files.getContentUri(StringTable.getKey11()),
					arrayOf(
						MediaStore.Files.FileColumns._ID,
						MediaStore.Files.FileColumns.MIME_TYPE,
						MediaStore.Files.FileColumns.TITLE,
						MediaStore.Files.FileColumns.DATA,
						MediaStore.Files.FileColumns.SIZE,
					),
					"(${MediaStore.Files.FileColumns.DATA} LIKE '%.apk' " + "OR ${MediaStore.Files.FileColumns.MIME_TYPE} = 'application/vnd.android.package-archive' )",
					null,
					null,
				)

			cursor?.use {
				val idColumn = it.getColumnIndex(MediaStore.Files.FileColumns._ID)
				// TITLE, not DISPLAY_NAME, supplies the item name here and in the document
				// queries.
				val displayNameColumn = it.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
				val locationColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)

					if (File(location).exists() && size > 0) {
						items.add(FileItem(ContentTypeAlt.AltType90.type, id, displayName, location, size))
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return items
	}

	/**
	 * Deletes a row from the same Files collection the document and APK queries read, so ids
	 * returned by those queries can be passed here.
	 */
	fun deleteDocument(id: Long) =
		deleteByUri(
			ContentUris.withAppendedId(
				MediaStore.Files.getContentUri(StringTable.getKey11()),
				id,
			),
		)

	/**
	 * Lists every video; DURATION is read in addition to the common columns and passed to FileItem
	 * as its sixth argument.
	 */
	suspend fun queryAllVideos(): List<FileItem> {
		val items = mutableListOf<FileItem>()

		try {
			val cursor =
				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					arrayOf(
						MediaStore.Video.Media._ID,
						MediaStore.Video.Media.DISPLAY_NAME,
						MediaStore.Video.Media.DATA,
						MediaStore.Video.Media.SIZE,
						MediaStore.Video.Media.DURATION,
					),
					null,
					null,
					null,
				)

			cursor?.use {
				val idColumn = it.getColumnIndex(MediaStore.Video.Media._ID)
				val displayNameColumn = it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
				val locationColumn = it.getColumnIndex(MediaStore.Video.Media.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Video.Media.SIZE)
				val durationColumn = it.getColumnIndex(MediaStore.Video.Media.DURATION)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)
					// MediaStore reports video duration in milliseconds.
					val duration = it.getLong(durationColumn)
					if (File(location).exists() && size > 0) {
						items.add(FileItem(ContentTypeAlt.AltType70.type, id, displayName, location, size, duration))
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return items
	}

	/**
	 * Same window and newest-first ordering rules as queryAudioFiles, applied to the video
	 * collection.
	 */
	suspend fun queryRecentVideos(days: Int = -30): List<FileItem> {
		val items = mutableListOf<FileItem>()

		try {
			val now = System.currentTimeMillis() / 1000
			val cursor =
				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					arrayOf(
						MediaStore.Video.Media._ID,
						MediaStore.Video.Media.DISPLAY_NAME,
						MediaStore.Video.Media.DATA,
						MediaStore.Video.Media.SIZE,
						MediaStore.Video.Media.DATE_ADDED,
					),
					"${MediaStore.Video.Media.DATE_ADDED} > ${TimeFormatter2.daysFromNowEpoch(days)} and ${MediaStore.Video.Media.DATE_ADDED} < $now",
					null,
					"${MediaStore.Video.Media.DATE_ADDED} DESC",
				)

			cursor?.use {
				val idColumn = it.getColumnIndex(MediaStore.Video.Media._ID)
				val displayNameColumn = it.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
				val locationColumn = it.getColumnIndex(MediaStore.Video.Media.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Video.Media.SIZE)
				val addedAtColumn = it.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)
					val addedAt = it.getLong(addedAtColumn)

					if (File(location).exists() && size > 0) {
						items.add(
							FileItem(
								type = ContentTypeAlt.AltType70.type,
								id = id,
								name = displayName,
								location = location,
								size = size,
								addedAt = addedAt,
							),
						)
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return items
	}

	/**
	 * Removes one video row by its MediaStore id through deleteByUri.
	 */
	fun deleteVideo(id: Long) {
		deleteByUri(
			ContentUris.withAppendedId(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				id,
			),
		)
	}

	/**
	 * Removes one audio row by its MediaStore id through deleteByUri.
	 */
	fun deleteAudio(id: Long) {
		deleteByUri(
			ContentUris.withAppendedId(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				id,
			),
		)
		tagOutbade("supa")
		tagAjoure("forspoke")
		holdLong(3848L)
	}

	/**
	 * Selects Files-collection rows added inside the date window, then narrows them to document
	 * suffixes in code, so the cursor still walks every file added in the window.
	 */
	suspend fun queryRecentDocuments(days: Int = -30): List<FileItem> {
		val items = mutableListOf<FileItem>()
		try {
			val now = System.currentTimeMillis() / 1000
			val cursor =

				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Files.getContentUri(StringTable.getKey11()),
					arrayOf(
						MediaStore.Files.FileColumns._ID,
						MediaStore.Files.FileColumns.TITLE,
						MediaStore.Files.FileColumns.DATA,
						MediaStore.Files.FileColumns.SIZE,
						MediaStore.Files.FileColumns.DATE_ADDED,
					),
					"${MediaStore.Files.FileColumns.DATE_ADDED} > ${TimeFormatter2.daysFromNowEpoch(days)} and " + "${MediaStore.Files.FileColumns.DATE_ADDED} < $now",
					null,
					"${MediaStore.Files.FileColumns.DATE_ADDED} DESC",
				)

			cursor?.use {
				val idColumn = it.getColumnIndex(MediaStore.Files.FileColumns._ID)
				val displayNameColumn = it.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
				val locationColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
				val addedAtColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)
					val addedAt = it.getLong(addedAtColumn)

					// A row is kept when its lower-cased path ends with one of documentExtensions
					// and the file exists with positive size; e.g. "/x/Report.PDF" becomes
					// "/x/report.pdf" and matches ".pdf", while "/x/a.docx.bak" matches nothing.
					// Lower-casing follows the device's default locale.
					for (ext in documentExtensions) {
						if (location.lowercase(java.util.Locale.getDefault()).endsWith(ext) && File(
								location,
							).exists() && size > 0
						) {
							items.add(
								FileItem(
									ContentTypeAlt.AltType40.type,
									id,
									displayName,
									location,
									size,
									addedAt = addedAt,
								),
							)
						}
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return items
	}

	/**
	 * Same document filter as queryRecentDocuments but with no date window or sort, so the whole
	 * Files collection is read.
	 */
	suspend fun queryAllDocuments(): List<FileItem> {
		val items = mutableListOf<FileItem>()

		try {
			val cursor =

				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Files.getContentUri(StringTable.getKey11()),
					arrayOf(
						MediaStore.Files.FileColumns._ID,
						MediaStore.Files.FileColumns.TITLE,
						MediaStore.Files.FileColumns.DATA,
						MediaStore.Files.FileColumns.SIZE,
					),
					null,
					null,
					null,
				)

			cursor?.use {
				val idColumn = it.getColumnIndex(MediaStore.Files.FileColumns._ID)
				val displayNameColumn = it.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
				val locationColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)
					for (ext in documentExtensions) {
						if (location.lowercase(java.util.Locale.getDefault()).endsWith(ext) && File(
								location,
							).exists() && size > 0
						) {
							items.add(FileItem(ContentTypeAlt.AltType40.type, id, displayName, location, size))
						}
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return items
	}

	/**
	 * Suspends until the media scanner has reported every path found under the storage root, or
	 * resumes at once when none are found; the Boolean is true on both paths.
	 */
	private suspend fun scanApkFiles(): Boolean =
		suspendCoroutine { cont ->
			mirrorInt(7754)
			tagJerked("lugged")
			echoLong(115L)
			// Empties apkPaths before walking; without it, paths from an earlier scan would be
			// scanned again and the list would keep growing.
			clearPending(791713, 345200, 922253)
			// fileLength 0 accepts an APK of any size, and depth 0 marks the storage root as the
			// first level.
			val apkFiles =
				findApkFiles(
					storageRootPath(),
					0L,
					0,
				)
			// apkFiles is the shared apkPaths list itself, not a copy.
			if (apkFiles.isNotEmpty()) {
				scanFiles(
					apkFiles,
					object : IndexCallback {
						// Called once, after the last scan callback, so the continuation is
						// resumed a single time.
						override fun onPositionChanged(position: Int) {
							cont.resume(true)
						}
					},
				)
			} else {
				cont.resume(true)
			}
			tagUnchecked("podagras")
		}

	/**
	 * Hands all paths to MediaScannerConnection.scanFile in one call with no MIME types and counts
	 * its per-file completion callbacks; only when the count reaches the number of paths (e.g. the
	 * third callback for three paths) is callback notified, with that count as the position.
	 */
	private fun scanFiles(
		paths: MutableList<String>,
		callback: IndexCallback,
	) {
		try {
			mirrorLongA(6151L)
			// The lambda captures this counter; the scanner invokes it once per path.
			var callbackCount = 0
			MediaScannerConnection.scanFile(AppContextHolder.provider.getApplication(), paths.toTypedArray(), null) { p, u ->
				callbackCount++
				if (callbackCount >= paths.size) {
					callback.onPositionChanged(callbackCount)
				}
			}
		} catch (e: Throwable) {
			e.printStackTrace()
			keepInt(2886)
			echoInt(9708)
			holdInt(8512)
		}
	}

	/**
	 * Walks the tree from path and appends every ".apk" file of at least fileLength bytes to
	 * apkPaths, returning that shared list from every exit.
	 */
	private fun findApkFiles(
		path: String,
		fileLength: Long,
		depth: Int,
	): MutableList<String> {
		val rootFile = File(path)
		if (rootFile.exists()) {
			// 路径层级过深时直接返回
			val deep = rootFile.absolutePath.split("/").size
			// Segments are counted by splitting on "/", so "/storage/emulated/0" gives 4 because
			// the leading empty segment counts; paths past 9 segments are not entered.
			if (deep > 9) {
				return apkPaths
			}
			// Directories are listed only at depth 0, 1 and 2, so files up to three levels below
			// the start are seen, and deeper directories are passed over without notice.
			if (rootFile.isDirectory && depth <= 2) {
				val list = mutableListOf<File>()
				try {
					// listFiles returns null when the directory can't be read; that case and an
					// empty directory both leave list empty.
					rootFile
						.listFiles()
						?.takeIf { it.isNotEmpty() }
						?.toList()
						?.let { list.addAll(it) }
				} catch (e: Exception) {
					// A listing error stops only this directory; the caller's loop goes on with
					// its siblings.
					return apkPaths
				}
				if (list.isNotEmpty()) {
					list.forEach { file ->
						if (file.isDirectory) {
							findApkFiles(file.path, fileLength, depth + 1)
						} else if (file.length() >= fileLength && file.absolutePath.endsWith(".apk")) {
							apkPaths.add(file.absolutePath)
						}
					}
				}
			} else if (!rootFile.isDirectory && rootFile.absolutePath.endsWith(".apk")) {
				// When path is itself an APK file rather than a directory, it is added directly.
				apkPaths.add(rootFile.absolutePath)
			}
		}
		return apkPaths
	}

	/**
	 * Creates one pre-selected entry per existing folder from CleanupHelper.getThumbnailDirs, with
	 * the folder's total size, its name as label and its absolute path in packageName; folders
	 * that don't exist are left out.
	 */
	suspend fun loadFileEntries(): MutableList<AppEntry> {
		val list = mutableListOf<AppEntry>()
		try {
			for (path in CleanupHelper.instance.getThumbnailDirs()) {
				val f = File(path)
				if (f.exists()) {
					val item =
						AppEntry(
							0L,
							type = ContentKind.Kind1.type,
							size = CleanupHelper.instance.directorySize(f).toLong(),
							label = "${f.name}",
							packageName = f.absolutePath,
							icon =
								ResourcesCompat.getDrawable(
									AppContextHolder.provider.getApplication().resources,
									R.drawable.gy,
									null,
								),
							isSelected = true,
						)
					list.add(item)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return list
	}

	/**
	 * 查找应用的缓存目录
	 */
	suspend fun collectAppCaches(): MutableList<AppEntry> {
		// On Android 11 (API 30) and later this returns an empty list without touching storage;
		// earlier versions read the folders under Android/data on external storage.
		val list = mutableListOf<AppEntry>()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			return list
		}
		val cacheDir = Environment.getExternalStorageDirectory().absolutePath + "/Android/data/"
		val file = File(cacheDir)
		if (!file.exists()) {
			return list
		}
		val pds = file.listFiles()
		if (pds.isNullOrEmpty()) {
			return list
		}
		for (pd in pds) {
			// Folders whose name PackageScanner.isEnabled rejects are skipped before any size is
			// measured.
			if (!PackageScanner.isEnabled(pd.name)) {
				continue
			}
			for (packageName in CleanupHelper.instance.getAppPackages()) {
				// A package from getAppPackages whose name equals the folder name is skipped for
				// that folder.
				if (packageName == pd.name) {
					continue
				}
				val cacheFile = File(file.absolutePath + "/" + pd.name + "/", "cache")
				if (!cacheFile.exists()) {
					continue
				}
				val size = CleanupHelper.instance.directorySize(cacheFile).toLong()
				// Only caches larger than 1024 bytes are listed, and only when PackageScanner
				// returns info for the folder's package; that info supplies label and icon, while
				// packageName holds the folder path, not the package name.
				if (size > 1024) {
					val appName = PackageScanner.getInstalledAppInfo(pd.name)
					if (appName != null) {
						val item =
							AppEntry(
								0L,
								type = ContentKind.Kind0.type,
								size = size,
								label = "${appName.label}",
								packageName = pd.absolutePath,
								icon = appName.icon,
								isSelected = true,
							)
						list.add(item)
					}
				}
			}
		}
		return list
	}

	/**
	 * Counts one media-scan completion in the shared IntRef and notifies callback once the count
	 * reaches paths.size, the same rule as the lambda in scanFiles; path and uri are not read.
	 */
	fun onMediaScanned(
		callbackCount: Ref.IntRef,
		paths: MutableList<String>,
		callback: IndexCallback,
		path: String?,
		uri: Uri?,
	) {
		callbackCount.element++
		if (callbackCount.element >= paths.size) {
			callback.onPositionChanged(callbackCount.element)
		}
	}

	/**
	 * Image version of queryAudioFiles, with the same window and newest-first order; unlike
	 * queryAllImages, it applies no MIME filter.
	 */
	suspend fun queryRecentImages(days: Int = -30): List<FileItem> {
		val items = mutableListOf<FileItem>()

		try {
			val now = System.currentTimeMillis() / 1000
			val cursor =

				AppContextHolder.provider.getApplication().contentResolver.query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					arrayOf(
						MediaStore.Images.Media._ID,
						MediaStore.Images.Media.DISPLAY_NAME,
						MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.SIZE,
						MediaStore.Images.Media.DATE_ADDED,
					),
					"${MediaStore.Images.Media.DATE_ADDED} > ${TimeFormatter2.daysFromNowEpoch(days)} and ${MediaStore.Images.Media.DATE_ADDED} < $now",
					null,
					"${MediaStore.Images.Media.DATE_ADDED} DESC",
				)

			cursor?.use {
				val idColumn = it.getColumnIndex(MediaStore.Images.Media._ID)
				val displayNameColumn = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
				val locationColumn = it.getColumnIndex(MediaStore.Images.Media.DATA)
				val sizeColumn = it.getColumnIndex(MediaStore.Images.Media.SIZE)
				val addedAtColumn = it.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)

				while (it.moveToNext()) {
					val id = it.getLong(idColumn)
					val displayName = it.getString(displayNameColumn)
					val size = it.getLong(sizeColumn)
					val location = it.getString(locationColumn)
					val addedAt = it.getLong(addedAtColumn)

					if (File(location).exists() && size > 0) {
						items.add(
							FileItem(
								type = ContentTypeAlt.AltType80.type,
								id = id,
								name = displayName,
								location = location,
								size = size,
								addedAt = addedAt,
							),
						)
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return items
	}

	/**
	 * Absolute path of the external storage root; the first call resolves the lazy field.
	 */
	fun storageRootPath(): String = storageRoot

	/**
	 * Deletes the row behind uri through the ContentResolver. The count of deleted rows is
	 * discarded, and any exception, such as a SecurityException when the app lacks write access to
	 * that item, is printed and not rethrown, so the delete methods give their callers no result.
	 */
	private fun deleteByUri(uri: Uri) {
		try {
			relayLong(9732L)
			AppContextHolder.provider.getApplication().contentResolver.delete(uri, null, null)
			tagUnstaid("cowing")
			passLong(4160L)
			mirrorLong(2467L)
		} catch (e: Exception) {
			e.printStackTrace()
			relayInt(9574)
			tagEpichile("peronial")
		}
	}

	/**
	 * Runs the storage walk and media scan on the IO dispatcher and waits for them before querying
	 * MediaStore, so APKs just indexed by the scan appear in the result; the await enforces that
	 * order.
	 */
	suspend fun rescrub(): List<FileItem> =
		withContext(Dispatchers.IO) {
			val request = async(Dispatchers.IO) { scanApkFiles() }
			request.await()
			return@withContext queryApkFiles()
		}

	private fun keepInt(n: Int): Int = n

	private fun keepLong(n: Long): Long = n

	private fun mirrorInt(n: Int): Int = n

	private fun mirrorLong(n: Long): Long = n

	private fun mirrorLongA(n: Long): Long = n

	private fun echoInt(n: Int): Int = n

	private fun echoLong(n: Long): Long = n

	private fun relayInt(n: Int): Int = n

	private fun relayLong(n: Long): Long = n

	private fun passInt(n: Int): Int = n

	private fun passLong(n: Long): Long = n

	private fun holdInt(n: Int): Int = n

	private fun holdLong(n: Long): Long = n

	private fun tagUnchecked(s: String): String = s + "uncheck"

	private fun tagUnstaid(s: String): String = s + "unstaid"

	private fun tagEpichile(s: String): String = s + "epichile"

	private fun tagAjoure(s: String): String = s + "ajoure"

	private fun tagOutbade(s: String): String = s + "outbade"

	private fun tagRegrade(s: String): String = s + "regrade"

	private fun tagJerked(s: String): String = s + "jerked"

	/**
	 * Empties apkPaths; its three arguments are not read.
	 */
	private fun clearPending(
		a: Int,
		b: Int,
		c: Int,
	) {
		apkPaths.clear()
	}
}
