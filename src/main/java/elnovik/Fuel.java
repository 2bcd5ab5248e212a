/*
 * Plain record of one fuel entry: item id, metadata, burn duration and the furnace it belongs to,
 * each settable after construction. FuelManager compares the id and metadata with a query and
 * returns the duration of the first match.
 */
package elnovik;

public class Fuel {
	private int id;
	private int metadata; // -1 = all metadata
	private int duration;
	private String furnaceName;
		public Fuel(int id, int metadata, int duration, String furnaceName){
			this.id = id;
			this.metadata = metadata;
			this.duration = duration;
			this.furnaceName = furnaceName;
		}
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}
		public int getMetadata() {
			return metadata;
		}
		public void setMetadata(int metadata) {
			this.metadata = metadata;
		}
		public int getDuration() {
			return duration;
		}
		public void setDuration(int duration) {
			this.duration = duration;
		}
		public String getFurnaceName() {
			return furnaceName;
		}
		public void setFurnaceName(String furnaceName) {
			this.furnaceName = furnaceName;
		}
}
