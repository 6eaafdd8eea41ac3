/*
 * Builds a story image from a downloaded template: the template becomes the background, the user
 * adds a photo and text stickers, styles the selected sticker from a bottom menu, and saves or
 * shares the composed canvas as a JPEG. onCreate fills the font and colour lists, wires the
 * buttons to onClick and starts the template load, with the binding's isVisible flag on until it
 * ends. Save and share go from showSaveProgress to saveWithProgress, which writes savedImageFile
 * and hands it to the media scanner, whose callback posts ScanCompletedTask on the main thread.
 */
package com.elvelio.storymaker.view.ui.story

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elvelio.stickerview.StickerView
import com.elvelio.storymaker.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar
import unnamed.ActivityStoryBinding
import unnamed.AdEventListener
import unnamed.AdHost
import unnamed.AdPreferences
import unnamed.ApiService
import unnamed.BaseAdActivity
import unnamed.ColorDiffCallback
import unnamed.ColorItem
import unnamed.DialogTextboxBinding
import unnamed.FontDiffCallback
import unnamed.FontItem
import unnamed.StickerOptionAdapter
import unnamed.RotateTouchListener
import unnamed.ScanCompletedTask
import unnamed.StickerDisplay
import unnamed.StoryItem
import unnamed.TextCancelListener
import unnamed.TextConfirmListener

/**
 * Acts as the click listener for the menu, header and photo views, and as the sticker option
 * listener, so font and colour picks from storyAdapter arrive in onStickerOptionSelected.
 */
class StoryActivity : BaseAdActivity(), AdHost, View.OnClickListener,
    StickerView.OnStickerOptionSelectedListener {
    /**
     * Set in onCreate; until then the null checks in each method skip every view update.
     */
    var binding: ActivityStoryBinding? = null
    /**
     * Filled once in onCreate from R.array.fonts; this same list instance is handed to
     * storyAdapter each time the font tab is opened.
     */
    val fontItems = ArrayList<FontItem>()
    val colorItems = ArrayList<ColorItem>()
    /**
     * Created in onCreate, so reading it earlier throws; it holds whichever list, fonts or
     * colours, was opened last.
     */
    lateinit var storyAdapter: StickerOptionAdapter
    /**
     * Read from the launching intent; imageName is appended to the template URL, and x and y give
     * the photo's starting offset.
     */
    var storyImage: StoryItem? = null
    /**
     * Incremented before each use, so the first id is 1; with 3 fonts and 2 colours, fonts get 1
     * to 3 and colours 4 and 5.
     */
    var itemIdCounter = 0
    /**
     * Holds the last written JPEG; when it is set, saveWithProgress only scans it instead of
     * writing again.
     */
    var savedImageFile: File? = null

    /**
     * Maps the seek bar progress straight to the selected sticker's opacity; with no sticker
     * selected only the redraw happens.
     */
    private class OpacitySeekListener(private val binding: ActivityStoryBinding) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val current = binding.stickerView.currentSticker
            current?.setOpacity(progress)
            binding.stickerView.invalidate()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private class MediaScanListener(
        private val requestCode: Int,
        private val activity: StoryActivity,
        private val bar: ProgressBar,
        private val file: File
    ) : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // The scanner may report completion on another thread, so the result is posted to the
            // main looper, where ScanCompletedTask gets the request code, bar, scanned path,
            // content URI and file.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                ScanCompletedTask(requestCode, activity, bar, path, uri, file),
                10L
            )
        }
    }

    /**
     * While the template is still loading (isVisible), this returns without doing anything.
     */
    fun showSaveProgress(requestCode: Int) {
        val currentBinding = binding
        if (currentBinding != null) {
            // isVisible is the loading flag that onCreate sets and the template load clears on
            // success or failure; with no binding this check is skipped.
            val isSaving = currentBinding.isVisible
            if (isSaving) return
        }
        // A new bar is made on each call and is added to overlayContainer only when
        // checkPermission returns true.
        val bar = ProgressBar(this)
        bar.isIndeterminate = true
        // Constraining all four sides to the parent centres the bar over the overlay.
        bar.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Hides the sticker handle icons before the canvas is drawn into a bitmap;
        // saveWithProgress turns them back on only when writing fails.
        binding?.stickerView?.setStickerIconShow(false)
        // Otherwise nothing is added or saved here; onRequestPermissionsResult calls this method
        // again when a grant arrives.
        if (checkPermission(requestCode) == true) {
            binding?.overlayContainer?.addView(bar)
            // Each save or share captures the canvas anew, so later edits are in the new file.
            savedImageFile = null
            saveWithProgress(requestCode, bar)
        }
    }

    /**
     * Writes the canvas to a new file, then scans savedImageFile. If the file cannot be written,
     * the bar is taken away again.
     */
    fun saveWithProgress(requestCode: Int, bar: ProgressBar) {
        // Second pass: once a file exists it is only handed to the media scanner.
        // MediaScanListener carries the bar and file on to ScanCompletedTask.
        val existing = savedImageFile
        if (existing != null) {
            MediaScannerConnection.scanFile(
                this,
                arrayOf<String?>(existing.path),
                null,
                MediaScanListener(requestCode, this, bar, existing)
            )
            return
        }

        // Draws the whole canvas FrameLayout into a full-size ARGB_8888 bitmap. For example, a
        // 1080 by 1920 canvas takes 1080 × 1920 × 4 = 8,294,400 bytes. With no binding the method
        // returns without touching the bar.
        val layout = getCanvasLayout()
        val bitmap = layout?.let {
            Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { bmp ->
                it.draw(Canvas(bmp))
            }
        }
        if (bitmap != null) {
            // The name is the app name, then "_Images_", then the current epoch milliseconds and
            // ".jpg", so each later save gets a new file.
            val filename = getString(R.string.app_name) + "_Images_" + Calendar.getInstance().timeInMillis + ".jpg"
            val file = try {
                // The ROOT_FOLDER directory under public external storage is created when missing.
                // If it still does not exist after mkdirs, or any step throws, file is null and
                // the failure branch below runs.
                val appDir = Environment.getExternalStoragePublicDirectory(ApiService.ROOT_FOLDER)
                Log.e("fileExists: ", appDir.absolutePath)
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }
                if (appDir.exists()) {
                    File(appDir.absolutePath, filename)
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val savedFile = if (file != null) {
                Log.e("saveImage: ", file.absolutePath)
                // The JPEG is encoded at quality 100 into memory, then written in one call. use
                // closes the stream even when the write throws, and a failed write yields null.
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val bytes = stream.toByteArray()
                try {
                    FileOutputStream(file).use { fos ->
                        fos.write(bytes)
                        fos.flush()
                    }
                    file
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // On success the method calls itself: savedImageFile is now set, so the second call
            // takes the scan branch at the top. On failure the bar is removed and the sticker
            // icons return, with no message shown.
            if (savedFile != null) {
                savedImageFile = savedFile
                saveWithProgress(requestCode, bar)
                return
            } else {
                binding?.overlayContainer?.removeView(bar)
                binding?.stickerView?.setStickerIconShow(true)
                return
            }
        } else {
            return
        }
    }

    fun showInterstitialAd() {
        // Does nothing when there is no ad config or no interstitial setting. The counter is
        // stored under the same key onCreate reads it from, so it carries over to the next launch.
        val config = getAdConfig()
        val interstitial = config?.interestialSetting ?: return
        val prefs = adPreferences
        if (prefs != null) {
            prefs.editor.putInt("storyInterestialInterval", interstitialCounter)
            prefs.editor.apply()
        }
        showInterstitial(interstitial.storyInterestialInterval)
    }

    /**
     * Applies a menu pick to the selected sticker. A FontItem's path is loaded as an asset
     * typeface only when the sticker is a StickerDisplay, whose textView takes it. A ColorItem
     * goes to setColor on any sticker. With no sticker selected, a font pick changes nothing and a
     * colour pick only redraws.
     */
    override fun onStickerOptionSelected(selected: Any?) {
        var sticker: StickerDisplay
        if (selected is FontItem) {
            val currentBinding = binding
            if (currentBinding != null) {
                val stickerView = currentBinding.stickerView
                if (stickerView != null) {
                    val item = stickerView.currentSticker
                    val fontPath = selected.path
                    if (item != null && item is StickerDisplay) {
                        sticker = item
                        // A path that names no readable font asset makes createFromAsset throw.
                        val typeface = Typeface.createFromAsset(sticker.context.assets, fontPath)
                        sticker.textView.setTypeface(typeface)
                        stickerView.invalidate()
                    }
                }
            }
        }
        if (selected is ColorItem) {
            val currentBinding = binding
            if (currentBinding != null) {
                val stickerView = currentBinding.stickerView
                if (stickerView != null) {
                    val item = stickerView.currentSticker
                    val color = selected.color
                    item?.setColor(color)
                    stickerView.invalidate()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result with no URI, leaves the photo unchanged.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_REQUEST) {
            val uri = data?.data
            if (uri != null) {
                val currentBinding = binding
                if (currentBinding != null) {
                    val photoView = currentBinding.photoView
                    if (photoView != null) {
                        photoView.setImageURI(uri)
                        // Each picked photo gets a new RotateTouchListener, which replaces the
                        // previous touch listener on photoView.
                        photoView.setOnTouchListener(RotateTouchListener(photoView))
                    }
                }
            }
        }
    }

    /**
     * Every click first resets the menu: the option list is hidden, the opacity bar is removed,
     * and all four icons go back to their plain drawables. The branch below then marks the chosen
     * icon.
     */
    override fun onClick(view: View?) {
        val currentBinding = binding
        if (currentBinding != null) {
            val menu = currentBinding.storyMenu
            menu.recyclerView.visibility = View.INVISIBLE
            menu.opacityBar.visibility = View.GONE
            menu.fontIcon.setImageResource(R.drawable.story_font)
            menu.colorIcon.setImageResource(R.drawable.story_color)
            menu.textIcon.setImageResource(R.drawable.story_text)
            menu.opacityIcon.setImageResource(R.drawable.story_opacity)
        }

        // back goes to the back-press dispatcher. story_back stops after the reset. save and share
        // start showSaveProgress with their request codes. font and colour fill storyAdapter and
        // fall through to show the list. text opens a dialog, opacity shows the bar, and
        // custom_photo opens a picker. A null view or any other id only resets the menu.
        val id = view?.id
        if (id == null || id != R.id.back) {
            if (id != null && id == R.id.story_back) {
                return
            } else if (id != null && id == R.id.save) {
                showSaveProgress(SAVE_REQUEST)
                return
            } else if (id != null && id == R.id.share) {
                showSaveProgress(SHARE_REQUEST)
                return
            }

            val bindingStory: ActivityStoryBinding
            if (id != null && id == R.id.story_font) {
                bindingStory = binding ?: return
                bindingStory.storyMenu.fontIcon.setImageResource(R.drawable.story_font_selected)
                val adapter = storyAdapter
                val items = fontItems
                // On the first fill the whole list is announced as inserted from position 0. Later
                // switches compute the diff before items is replaced, then dispatch only the
                // changes.
                if (adapter.items == null) {
                    adapter.items = items
                    adapter.notifyItemRangeInserted(0, items.size)
                } else {
                    val diffResult = DiffUtil.calculateDiff(FontDiffCallback(adapter, items))
                    adapter.items = items
                    diffResult.dispatchUpdatesTo(adapter)
                }
            } else if (id != null && id == R.id.story_color) {
                bindingStory = binding ?: return
                bindingStory.storyMenu.colorIcon.setImageResource(R.drawable.story_color_selected)
                val adapter = storyAdapter
                val items = colorItems
                if (adapter.items == null) {
                    adapter.items = items
                    adapter.notifyItemRangeInserted(0, items.size)
                } else {
                    val diffResult = DiffUtil.calculateDiff(ColorDiffCallback(adapter, items))
                    adapter.items = items
                    diffResult.dispatchUpdatesTo(adapter)
                }
            } else if (id != null && id == R.id.story_text) {
                val barBinding = binding ?: return
                barBinding.storyMenu.textIcon.setImageResource(R.drawable.story_text_selected)
                // Confirm and cancel are handled by TextConfirmListener and TextCancelListener.
                // The method returns here, so the option list stays hidden.
                val dialog = Dialog(this)
                val dialogBinding = DataBindingUtil.inflate<DialogTextboxBinding>(
                    LayoutInflater.from(this),
                    R.layout.dialog_textbox,
                    null,
                    false
                )
                // A transparent window background leaves only the inflated layout's own
                // background visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(dialogBinding.root)
                dialogBinding.confirmButton.setOnClickListener(
                    TextConfirmListener(dialogBinding, this, dialog)
                )
                dialogBinding.cancelButton.setOnClickListener(TextCancelListener(dialog))
                dialog.show()
                return
            } else if (id != null && id == R.id.story_opacity) {
                val barBinding = binding ?: return
                barBinding.storyMenu.opacityIcon.setImageResource(R.drawable.story_opacity_selected)
                barBinding.storyMenu.opacityBar.visibility = View.VISIBLE
                val seekBar = barBinding.storyMenu.opacitySeekBar
                val item = barBinding.stickerView.currentSticker
                // The bar starts at the selected sticker's opacity, or 255 when none is selected.
                // A programmatic change fires onProgressChanged, so OpacitySeekListener applies
                // this value to the current sticker too.
                seekBar.progress = if (item == null) 255 else item.getOpacity()
                return
            } else if (id != null && id == R.id.custom_photo) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // The pick comes back in onActivityResult under PICK_IMAGE_REQUEST; an
                // interstitial is requested right after the chooser starts.
                startActivityForResult(Intent.createChooser(intent, "Select Photo"), PICK_IMAGE_REQUEST)
                showInterstitialAd()
                return
            } else {
                return
            }

            // Reached only from the font and colour branches, which assign bindingStory; every
            // other branch returns earlier.
            bindingStory.storyMenu.recyclerView.visibility = View.VISIBLE
        } else {
            onBackPressedDispatcher.onBackPressed()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The template item arrives as a Serializable "story_image" inside the "bundle" extra;
        // without it storyImage stays null.
        val bundle = intent?.getBundleExtra("bundle")
        if (bundle != null) {
            storyImage = bundle.getSerializable("story_image") as StoryItem?
        }

        binding = DataBindingUtil.setContentView<ActivityStoryBinding>(this, R.layout.activity_story)

        adPreferences = AdPreferences(this)
        // adPreferences was assigned just above, so the !! holds. The stored count restores
        // interstitialCounter, the value showInterstitialAd writes back.
        interstitialCounter = adPreferences!!.preferences.getInt("storyInterestialInterval", 0)
        adHost = this
        val adConfig = getAdConfig()
        // The banner and the interstitial each load only when the config carries their setting,
        // with that setting's story availability flag.
        if (adConfig != null) {
            val bannerSetting = adConfig.bannerSetting
            if (bannerSetting != null) {
                loadBanner(bannerSetting.isStoryBannerAvailable)
            }
        }
        if (adConfig != null) {
            val interstitialSetting = adConfig.interestialSetting
            if (interstitialSetting != null) {
                loadInterstitial(interstitialSetting.isStoryInterestialAvailable)
            }
        }

        val fontNames = resources.getStringArray(R.array.fonts)
        for (fontName in fontNames) {
            // Fonts and colours share one counter, so ids never collide between the two lists.
            // Fonts take the first ids and colours the ones after them.
            val id = ++itemIdCounter
            fontItems.add(FontItem(id, fontName))
        }

        val colorNames = resources.getStringArray(R.array.colors)
        for (colorName in colorNames) {
            val id = ++itemIdCounter
            // Color.parseColor throws for strings it cannot read, so every entry of R.array.colors
            // must be a colour string such as #RRGGBB.
            colorItems.add(ColorItem(id, Color.parseColor(colorName)))
        }

        storyAdapter = StickerOptionAdapter(this)

        val binding = binding
        if (binding != null) {
            val menu = binding.storyMenu
            // The menu starts in the same reset state that onClick restores before each dispatch.
            menu.recyclerView.visibility = View.INVISIBLE
            menu.opacityBar.visibility = View.GONE
            menu.recyclerView.adapter = storyAdapter

            binding.storyMenu.closeButton.setOnClickListener(this)
            binding.storyMenu.fontIcon.setOnClickListener(this)
            binding.storyMenu.colorIcon.setOnClickListener(this)
            binding.storyMenu.textIcon.setOnClickListener(this)
            binding.storyMenu.opacityIcon.setOnClickListener(this)
            binding.photoView.setOnClickListener(this)
            binding.header.backButton.setOnClickListener(this)
            binding.header.saveButton.setOnClickListener(this)
            binding.header.shareButton.setOnClickListener(this)
            binding.storyMenu.opacitySeekBar.setOnSeekBarChangeListener(OpacitySeekListener(binding))

            // The flag stays on until Glide reports success or failure, and while it is on
            // showSaveProgress returns at once.
            this.binding?.setIsVisible(true)
            this.binding?.let { currentBinding ->
                Glide.with(this)
                    .load(ApiService.base("https://images.example/instory/") + storyImage?.imageName)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .listener(object : RequestListener<Drawable> {
                        // Returning true tells Glide the listener has handled the result, so the
                        // drawable is set here by hand. The photo is then moved to the template's
                        // x and y, or to 0 when storyImage is null.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            this@StoryActivity.binding?.setIsVisible(false)
                            currentBinding.backgroundImage.setImageDrawable(resource)
                            this@StoryActivity.binding?.let { currentBinding ->
                                currentBinding.photoView?.translationX = storyImage?.x ?: 0.0f
                            }
                            this@StoryActivity.binding?.let { currentBinding ->
                                currentBinding.photoView?.translationY = storyImage?.y ?: 0.0f
                            }
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide still pass the failure on to the target.
                            this@StoryActivity.binding?.setIsVisible(false)
                            return false
                        }
                    })
                    .into(currentBinding.backgroundImage)
            }
        }
    }

    override fun onAdFailed() {}
    override fun onAdOpened() {}
    override fun onAdDismissed() {}
    /**
     * Reloads the interstitial with the same availability flag that onCreate uses.
     */
    override fun refreshAds() {
        val adConfig = getAdConfig()
        if (adConfig != null) {
            val interstitialSetting = adConfig.interestialSetting
            if (interstitialSetting != null) {
                loadInterstitial(interstitialSetting.isStoryInterestialAvailable)
            }
        }
    }

    /**
     * Ads go into the root view of the adContainer binding; this is null before binding is set.
     */
    override fun getAdContainer(): FrameLayout? {
        return binding?.adContainer?.root
    }

    /**
     * This FrameLayout is what saveWithProgress draws into the saved bitmap.
     */
    fun getCanvasLayout(): FrameLayout? {
        val binding = binding
        if (binding != null) {
            return binding.canvas
        }
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. Any refusal, or an empty result, falls back to
        // showing an interstitial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The request code of the permission request is passed back in as the save or share
            // code.
            showSaveProgress(requestCode)
        } else {
            showInterstitialAd()
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        /**
         * SAVE_REQUEST and SHARE_REQUEST travel through the permission check, the save and the
         * scan to ScanCompletedTask. PICK_IMAGE_REQUEST marks the photo picker result.
         */
        const val SAVE_REQUEST = 1
        const val SHARE_REQUEST = 2
        const val PICK_IMAGE_REQUEST = 3

        @JvmStatic
        fun showCustomToast(activity: StoryActivity, message: String) {
            val toast = Toast(activity)
            val layout = LayoutInflater.from(activity).inflate(R.layout.custom_toast, null)
            val textView = layout.findViewById<View>(R.id.message) as AppCompatTextView
            textView.text = message
            toast.view = layout
            toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }
    }
}
