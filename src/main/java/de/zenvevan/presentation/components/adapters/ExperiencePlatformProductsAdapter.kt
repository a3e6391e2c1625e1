package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct
import de.zenvevan.databinding.ImageTextCardViewLayoutBinding
import de.zenvevan.extensions.loadUrlImage
import java.util.ArrayList

/**
 * The product grid of the experience platform: each cell shows the product's image and name;
 * tapping it hands the product to [onItemClick].
 */
class ExperiencePlatformProductsAdapter(
	val context: Context,
	private val onItemClick: (ExperiencePlatformProduct) -> Unit
) : RecyclerView.Adapter<ExperiencePlatformProductsAdapter.ProductViewHolder>() {

	private var products = ArrayList<ExperiencePlatformProduct>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
		val binding = ImageTextCardViewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ProductViewHolder(binding)
	}

	override fun getItemCount(): Int = products.size

	override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
		holder.bind(products[position])
	}

	fun updateDataSet(newProducts: ArrayList<ExperiencePlatformProduct>) {
		products = newProducts
		notifyDataSetChanged()
	}

	inner class ProductViewHolder(val binding: ImageTextCardViewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(product: ExperiencePlatformProduct) {
			binding.imageView.loadUrlImage(product.imageUrl)
			binding.textView.text = product.name
			itemView.setOnClickListener { onItemClick(product) }
		}
	}
}
