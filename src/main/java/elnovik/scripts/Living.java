/*
 * Wraps an ne object and forwards script calls to its methods and fields; the Position overloads
 * only unpack x, y and z into the double-argument forms.
 */
package elnovik.scripts;

import unnamed.kb;
import unnamed.kp;
import unnamed.kr;
import unnamed.ne;
import unnamed.rq;

public class Living
{
  private ne living;

  public Living(ne l)
  {
    this.living = l;
  }

  public void move(Position position)
  {
    move(position.x, position.y, position.z);
  }

  public void move(double x, double y, double z)
  {
    this.living.a(x, y, z);
  }

  public void setPosition(Position position)
  {
    setPosition(position.x, position.y, position.z);
  }

  public void setPosition(double x, double y, double z)
  {
    this.living.c(x, y, z);
  }

  public void dropItem(int id, int count, int damage)
  {
    this.living.a(new kp(id, count, damage), 0.0F);
  }

  public void setOnFire(int time)
  {
    this.living.a(rq.c, time);
  }

  public void setHealth(int health)
  {
    this.living.h(health);
  }

  public void addVelo(double x, double y, double z)
  {
    this.living.b_(x, y, z);
  }

  public double getPositionX()
  {
    return this.living.bm;
  }

  public double getPositionY()
  {
    return this.living.bn;
  }

  public double getPositionZ()
  {
    return this.living.bo;
  }

  public int getHealth()
  {
    return this.living.aD();
  }

  public int getLookingSide()
  {
    // Multiplies bs by 4/360 and adds 0.5 before kb.b, so bs 90 gives 1.5; the & 0x3 mask keeps
    // the result in 0 to 3, also for negative values, since -1 & 3 is 3.
    return kb.b(this.living.bs * 4.0F / 360.0F + 0.5D) & 0x3;
  }

  public String getType()
  {
    return kr.b(this.living);
  }
}
